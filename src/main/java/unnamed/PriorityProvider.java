/*
 * Pairs a priority number with a factory for a TaskFuture.
 */
package unnamed;

/** A task maker with a priority. */
public interface PriorityProvider {
    int getPriority();

    TaskFuture createTask();
}
