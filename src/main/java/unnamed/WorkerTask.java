/*
 * Bundles a context, a client, a Runnable callback and an Executor. All four are final and set
 * only by the constructor, and the class declares no other method.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A worker task: runs its callback on its executor. */
public final class WorkerTask {
    public final WorkerContext context;
    public final WorkerClient client;
    public final Runnable callback;
    public final Executor executor;

    public WorkerTask(WorkerContext context, WorkerClient client, Runnable callback, Executor executor) {
        this.context = context;
        this.client = client;
        this.callback = callback;
        this.executor = executor;
    }

}
