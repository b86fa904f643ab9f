/*
 * Parses protocol buffer wire bytes into a primary key id and a list of keys, each with a type
 * url, a value and a material type. parseFrom walks the top level and hands each key's bytes to
 * parseKey, which hands its key data to parseKeyData. All three use the Reader class, and each
 * nested level gets a sub-reader bounded to its field's length. Unknown fields are skipped by wire
 * type, and a repeated scalar field keeps its last value.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A keyset as protocol buffer bytes: field 1 the primary key id, field 2 each key; a key's field 1
 * is its key data, whose fields are 1 type url, 2 value, 3 material type.
 */
public final class KeysetProto {
    public final int primaryKeyId;
    private final List<KeyEntry> keys;

    private KeysetProto(int primaryKeyId, List<KeyEntry> keys) {
        this.primaryKeyId = primaryKeyId;
        this.keys = keys;
    }

    public List<KeyEntry> getKeyList() {
        return keys;
    }

    /**
     * Empty input yields primary id 0 and no keys; the returned list is unmodifiable.
     */
    public static KeysetProto parseFrom(byte[] bytes, ProtoRegistry registry) throws ProtoParseException {
        Reader in = new Reader(bytes, 0, bytes.length);
        int primary = 0;
        List<KeyEntry> keys = new ArrayList<>();
        while (in.more()) {
            int tag = in.varint();
            // A tag is the field number shifted left by three, plus the wire type: 8 is field 1 as
            // a varint, and 18 is field 2 length-delimited.
            if (tag == (1 << 3)) {
                primary = in.varint();
            } else if (tag == ((2 << 3) | 2)) {
                keys.add(parseKey(in.sub()));
            } else {
                in.skip(tag);
            }
        }
        return new KeysetProto(primary, Collections.unmodifiableList(keys));
    }

    private static KeyEntry parseKey(Reader in) throws ProtoParseException {
        // A key without a key data field gets an empty type url, an empty value and material type
        // 0.
        KeyEntry.KeyData data = new KeyEntry.KeyData("", new byte[0], 0);
        while (in.more()) {
            int tag = in.varint();
            if (tag == ((1 << 3) | 2)) {
                data = parseKeyData(in.sub());
            } else {
                in.skip(tag);
            }
        }
        return new KeyEntry(data);
    }

    private static KeyEntry.KeyData parseKeyData(Reader in) throws ProtoParseException {
        String typeUrl = "";
        byte[] value = new byte[0];
        int materialType = 0;
        while (in.more()) {
            int tag = in.varint();
            if (tag == ((1 << 3) | 2)) {
                typeUrl = new String(in.bytes(), StandardCharsets.UTF_8);
            } else if (tag == ((2 << 3) | 2)) {
                value = in.bytes();
            } else if (tag == (3 << 3)) {
                materialType = in.varint();
            } else {
                in.skip(tag);
            }
        }
        return new KeyEntry.KeyData(typeUrl, value, materialType);
    }

    private static final class Reader {
        private final byte[] data;
        private int pos;
        private final int end;

        Reader(byte[] data, int start, int end) {
            this.data = data;
            this.pos = start;
            this.end = end;
        }

        boolean more() {
            return pos < end;
        }

        /**
         * Reads seven bits per byte, low group first, while the high bit is set, for at most ten
         * bytes; bytes AC 02 give 44 + (2 << 7) = 300. The result is cut to its low 32 bits, so
         * large values can come back negative.
         */
        int varint() throws ProtoParseException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) {
                    throw ProtoParseException.truncated();
                }
                byte b = data[pos++];
                result |= (long) (b & 127) << shift;
                if ((b & 128) == 0) {
                    return (int) result;
                }
            }
            throw new ProtoParseException("CodedInputStream encountered a malformed varint.");
        }

        byte[] bytes() throws ProtoParseException {
            int length = varint();
            // The negative check catches lengths that wrapped when cut to an int; either way, a
            // length past the end throws instead of reading outside this reader's bounds.
            if (length < 0 || length > end - pos) {
                throw ProtoParseException.truncated();
            }
            byte[] out = new byte[length];
            System.arraycopy(data, pos, out, 0, length);
            pos += length;
            return out;
        }

        Reader sub() throws ProtoParseException {
            int length = varint();
            if (length < 0 || length > end - pos) {
                throw ProtoParseException.truncated();
            }
            // The sub-reader shares the array but stops at the field's end, and this reader jumps
            // past the field at once, so nested parsing never runs into the fields that follow.
            Reader sub = new Reader(data, pos, pos + length);
            pos += length;
            return sub;
        }

        void skip(int tag) throws ProtoParseException {
            // Wire types 0, 1, 2 and 5 are skipped by reading a varint, eight bytes, a
            // length-prefixed run or four bytes; any other type throws.
            switch (tag & 7) {
                case 0:
                    varint();
                    break;
                case 1:
                    advance(8);
                    break;
                case 2:
                    bytes();
                    break;
                case 5:
                    advance(4);
                    break;
                default:
                    throw new ProtoParseException("Protocol message tag had invalid wire type.");
            }
        }

        private void advance(int count) throws ProtoParseException {
            if (count > end - pos) {
                throw ProtoParseException.truncated();
            }
            pos += count;
        }
    }
}
