/*
 * A field-less lite message that answers dynamicMethod requests: 1 yields the byte 1, 4 a new
 * instance, 6 the shared default, and any other operation null.
 */
package unnamed;

/** A lite message without fields the app reads. */
public final class EventMessage extends ProtoMessage {
    private static final EventMessage DEFAULT_INSTANCE = new EventMessage();

    static {
        // Runs after DEFAULT_INSTANCE is assigned, so the registered instance is never null.
        registerDefaultInstance(EventMessage.class, DEFAULT_INSTANCE);
    }

    public static EventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int operation, Object arg) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 4:
                return new EventMessage();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
