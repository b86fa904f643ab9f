/*
 * Callers pass a time and an int code to dispatch; Handle only keeps a reference to one
 * dispatcher.
 */
package unnamed;

/** Dispatches timed codes; a Handle names the dispatcher a DispatchRunnable calls. */
public interface Dispatcher {
    void dispatch(long time, int code);

    /** Points at the dispatcher. */
    final class Handle {
        public final Dispatcher owner;

        public Handle(Dispatcher owner) {
            this.owner = owner;
        }
    }
}
