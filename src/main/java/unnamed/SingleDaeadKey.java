/*
 * Key message whose only set field is the inherited keyValue; newBuilder starts from the shared
 * default instance, and newInstance and defaultInstance hand the base class a fresh empty key or
 * that shared default.
 */
package unnamed;

/** A symmetric key of one cipher: only its key bytes. */
public final class SingleDaeadKey extends KeyMessage {
    private static final SingleDaeadKey DEFAULT_INSTANCE = new SingleDaeadKey();

    public static SingleDaeadKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setKeyValue(SingleDaeadKey key, ByteSequence value) {
        key.keyValue = value;
    }

    @Override
    protected KeyMessage newInstance() {
        return new SingleDaeadKey();
    }

    @Override
    protected KeyMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
