/*
 * Listeners get a payload and a long; Dispatcher only stores the one listener that events should
 * reach.
 */
package unnamed;

/** Receives a value with a long argument. */
public interface EventListener {
    void onEvent(Object payload, long value);

    /** Holds the listener events are sent to. */
    final class Dispatcher {
        public final EventListener listener;

        public Dispatcher(EventListener listener) {
            this.listener = listener;
        }
    }
}
