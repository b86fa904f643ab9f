/*
 * Base for IndexedWorker implementations, keeping one final Executor for subclasses to run steps
 * on.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Work that continues on its executor, in numbered steps. */
public abstract class ExecutorHolder implements IndexedWorker {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }
}
