/*
 * Holds only the Event interface, a callback applied to one listener at a time.
 */
package unnamed;

/** A registry of listeners that events are sent to. */
public final class ListenerRegistry {
    private ListenerRegistry() {
    }

    /** An event sent to each listener. */
    public interface Event {
        void invoke(Object listener);
    }
}
