/*
 * Called with the event's source and its message object.
 */
package unnamed;

/** Receives events. */
public interface EventReceiver {
    void receive(EventSource source, Object message);
}
