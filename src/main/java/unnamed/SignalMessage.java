package unnamed;

/** A collected signal's message. */
public final class SignalMessage {
    public long longValue;

    public SignalMessage copy() {
        SignalMessage copy = new SignalMessage();
        copy.longValue = longValue;
        return copy;
    }

    public static void setLongValue(SignalMessage message, long value) {
        message.longValue = value;
    }
}
