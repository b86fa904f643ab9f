/*
 * Takes a callable and returns a TaskFuture that carries its result.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Runs submitted tasks. */
public interface TaskSource {
    TaskFuture submit(Callable<Object> task);
}
