/*
 * Holds a message while it is built, starting from the message given.
 */
package unnamed;

/** Builds a SignalMessage; copies the instance before the first change (copy on write). */
public final class ProtoBuilder {
    public Object instance;
    /**
     * Starts true, and copyOnWriteInstance leaves it unchanged.
     */
    public boolean copyOnWrite = true;

    public ProtoBuilder(SignalMessage message) {
        this.instance = message;
    }

    public void copyOnWriteInstance() {
        // Replaces instance with its copy; throws ClassCastException if instance has been set to
        // something other than a SignalMessage.
        instance = ((SignalMessage) instance).copy();
    }
}
