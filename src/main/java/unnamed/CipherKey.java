/*
 * A key is built through newBuilder from the shared default, or as a bare template that only sets
 * the IV size. setKeyValue fills keyValue on a given key.
 */
package unnamed;

/** An AES-CTR key: key bytes and IV size. */
public final class CipherKey extends KeyMessage {
    private static final CipherKey DEFAULT_INSTANCE = new CipherKey();
    /**
     * New keys start with a 16-byte IV unless template sets another size.
     */
    public int ivSize = 16;

    /** A key without key bytes, used as the format of new keys. */
    public static CipherKey template(int ivSize) {
        CipherKey key = new CipherKey();
        key.ivSize = ivSize;
        return key;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setKeyValue(CipherKey key, ByteSequence value) {
        key.keyValue = value;
    }

    @Override
    protected KeyMessage newInstance() {
        return new CipherKey();
    }

    @Override
    protected KeyMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
