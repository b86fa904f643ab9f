/*
 * A key message made of a version, an AES-CTR cipher key and a MAC key, each set through its
 * static setter on a given instance. Until the setters run, version is 0 and both keys are null.
 * newBuilder starts from the shared default instance. newInstance makes a fresh empty key, and
 * defaultInstance returns that shared one.
 */
package unnamed;

/** An AES-CTR-HMAC key: its cipher key and MAC key. */
public final class CombinedAeadKey extends KeyMessage {
    private static final CombinedAeadKey DEFAULT_INSTANCE = new CombinedAeadKey();
    public int version;
    public CipherKey cipherKey;
    public MacKey macKey;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setVersion(CombinedAeadKey key, int version) {
        key.version = version;
    }

    public static void setCipherKey(CombinedAeadKey key, CipherKey cipherKey) {
        key.cipherKey = cipherKey;
    }

    public static void setMacKey(CombinedAeadKey key, MacKey macKey) {
        key.macKey = macKey;
    }

    @Override
    protected KeyMessage newInstance() {
        return new CombinedAeadKey();
    }

    @Override
    protected KeyMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
