/*
 * Pairs a listener with its executor; with no equals override, two entries for one listener stay
 * distinct in a set.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A listener with the executor it is called on. */
public final class ListenerEntry {
    public final Object listener;
    public final Executor executor;

    public ListenerEntry(Object listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
