/*
 * Immutable pair of an event's source and message, both kept as plain objects.
 */
package unnamed;

/** An event: its source and message. */
public final class EventRecord {
    public final Object source;
    public final Object message;

    public EventRecord(Object source, Object message) {
        this.source = source;
        this.message = message;
    }
}
