/*
 * A key message for HMAC keys that defaults to HmacSHA256 with tag size 16 and carries its key
 * bytes in keyValue.
 */
package unnamed;

/** An HMAC key: key bytes, JCE algorithm and tag size. */
public final class MacKey extends KeyMessage {
    private static final MacKey DEFAULT_INSTANCE = new MacKey();
    public String algorithm = "HmacSHA256";
    public int tagSize = 16;

    /** A key without key bytes, used as the format of new keys. */
    public static MacKey template(String algorithm, int tagSize) {
        // The new key keeps keyValue at its empty default until setKeyValue fills it in.
        MacKey key = new MacKey();
        key.algorithm = algorithm;
        key.tagSize = tagSize;
        return key;
    }

    public static MessageBuilder newBuilder() {
        // Every builder starts from the one shared default instance.
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setKeyValue(MacKey key, ByteSequence value) {
        key.keyValue = value;
    }

    @Override
    protected KeyMessage newInstance() {
        return new MacKey();
    }

    @Override
    protected KeyMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
