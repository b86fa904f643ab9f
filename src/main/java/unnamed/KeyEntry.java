/*
 * Wraps a key's data: its type url, raw key bytes and an integer material type, all fixed at
 * construction.
 */
package unnamed;

/** A key of a keyset, with its key data. */
public final class KeyEntry {
    private final KeyData keyData;

    public KeyEntry(KeyData keyData) {
        this.keyData = keyData;
    }

    public KeyData getKeyData() {
        return keyData;
    }

    /** A key's type url, value and material type (1 symmetric, 2 asymmetric private, 3 asymmetric public, 4 remote). */
    public static final class KeyData {
        public final String typeUrl;
        /**
         * The array is kept as given, so later changes the caller makes to it show through here.
         */
        public final byte[] value;
        public final int materialType;

        public KeyData(String typeUrl, byte[] value, int materialType) {
            this.typeUrl = typeUrl;
            this.value = value;
            this.materialType = materialType;
        }

        public int getMaterialType() {
            return materialType;
        }
    }
}
