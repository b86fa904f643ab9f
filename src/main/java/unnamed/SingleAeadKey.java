/*
 * Key message whose only set field is the inherited keyValue; newBuilder starts from the shared
 * default instance, while newInstance and defaultInstance give the base class a fresh empty key or
 * that shared default.
 */
package unnamed;

/** A symmetric key of one cipher: only its key bytes. */
public final class SingleAeadKey extends KeyMessage {
    private static final SingleAeadKey DEFAULT_INSTANCE = new SingleAeadKey();

    public static SingleAeadKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setKeyValue(SingleAeadKey key, ByteSequence value) {
        key.keyValue = value;
    }

    @Override
    protected KeyMessage newInstance() {
        return new SingleAeadKey();
    }

    @Override
    protected KeyMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
