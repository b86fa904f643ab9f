/*
 * Implementers override run only for the steps they care about.
 */
package unnamed;

/** Told of lifecycle steps; run() does nothing unless overridden. */
public interface AdLifecycleListener {
    default void run() {
    }
}
