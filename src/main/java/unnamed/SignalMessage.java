/*
 * A lite message with one long field; dynamicMethod maps operation codes 1, 4 and 6 to the byte 1,
 * a fresh empty message and the shared default, and any other code to null.
 */
package unnamed;

/** A lite message; the advertising id signal writes its long value. */
public final class SignalMessage extends ProtoMessage {
    private static final SignalMessage DEFAULT_INSTANCE = new SignalMessage();

    static {
        registerDefaultInstance(SignalMessage.class, DEFAULT_INSTANCE);
    }

    public static SignalMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int operation, Object arg) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 4:
                return new SignalMessage();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public long longValue;

    /**
     * copy gives an independent message; setting longValue on it leaves this one unchanged.
     */
    public SignalMessage copy() {
        SignalMessage copy = new SignalMessage();
        copy.longValue = longValue;
        return copy;
    }

    /**
     * Static setter; calling it on the shared default instance changes what every caller of
     * getDefaultInstance sees.
     */
    public static void setLongValue(SignalMessage message, long value) {
        message.longValue = value;
    }
}
