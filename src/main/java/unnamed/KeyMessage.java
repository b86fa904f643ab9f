/*
 * Lets a key message answer generic operations by number, so a caller can get a fresh instance,
 * the shared default instance or a builder on it without knowing the subclass.
 */
package unnamed;

/** A key message: answers new instance (4) and default instance (6) and keeps its key bytes. */
public abstract class KeyMessage extends ProtoMessage {
    /**
     * Starts as ByteData.EMPTY, so a key whose bytes were never set holds an empty sequence.
     */
    public ByteSequence keyValue = ByteData.EMPTY;

    protected abstract KeyMessage newInstance();

    protected abstract KeyMessage defaultInstance();

    @Override
    public final Object dynamicMethod(int operation, Object arg) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 4:
                return newInstance();
            case 5:
                return new MessageBuilder(defaultInstance());
            case 6:
                return defaultInstance();
            default:
                return null;
        }
    }
}
