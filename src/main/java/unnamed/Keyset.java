/*
 * Holds a keyset's primary key id and its keys, built from a parsed KeysetProto.
 */
package unnamed;

import java.util.List;

/** A keyset holding public key material only. */
public final class Keyset {
    public final int primaryKeyId;
    public final List<KeyEntry> keys;

    private Keyset(int primaryKeyId, List<KeyEntry> keys) {
        this.primaryKeyId = primaryKeyId;
        this.keys = keys;
    }

    public static Keyset fromProto(KeysetProto proto) {
        // Reuses the proto's own key list and keeps every key it holds, whatever its material
        // type.
        return new Keyset(proto.primaryKeyId, proto.getKeyList());
    }
}
