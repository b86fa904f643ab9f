/*
 * Lite message with no fields; it registers its default instance when the class is initialized.
 */
package unnamed;

/** A lite message without fields the app reads. */
public final class RequestMessage extends ProtoMessage {
    private static final RequestMessage DEFAULT_INSTANCE = new RequestMessage();

    static {
        registerDefaultInstance(RequestMessage.class, DEFAULT_INSTANCE);
    }

    public static RequestMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int operation, Object arg) {
        switch (operation) {
            case 1:
                // Always answers 1 to the is-initialized query.
                return (byte) 1;
            case 4:
                return new RequestMessage();
            case 6:
                return DEFAULT_INSTANCE;
            // Codes 2, 3 and 5, and any unknown code, return null, so createBuilder on this type
            // returns null.
            default:
                return null;
        }
    }
}
