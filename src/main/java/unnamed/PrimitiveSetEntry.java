/*
 * Holds one primitive-set entry: the key id, the Tink key and its status as a plain int, with no
 * range checks.
 */
package unnamed;

import com.google.crypto.tink.Key;

/** One key of a primitive set: its key id, the key and its stored status value. */
public final class PrimitiveSetEntry {
    public final int keyId;
    public final Key key;
    public final int status;

    public PrimitiveSetEntry(int keyId, Key key, int status) {
        this.keyId = keyId;
        this.key = key;
        this.status = status;
    }
}
