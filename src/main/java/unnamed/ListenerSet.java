/*
 * Wraps a ListenerSetBuilder as it is, sharing its sets.
 */
package unnamed;

/** A component's listeners. */
public final class ListenerSet {
    public final ListenerSetBuilder listeners;

    public ListenerSet(ListenerSetBuilder builder) {
        this.listeners = builder;
    }
}
