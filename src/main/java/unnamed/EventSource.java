package unnamed;

/** Where an event comes from. */
public class EventSource {
}
