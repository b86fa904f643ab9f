/*
 * Callable whose result depends on kind: with kind 2 the owner must be a TaskSourceHolder and its
 * taskOptions are returned; any other kind returns the owner itself.
 */
package unnamed;

import java.util.concurrent.Callable;

/** The task a holder submits: gives the holder's options. */
public final class TaskRunnableFactory implements Callable<Object> {
    public final Object owner;
    public final int kind;

    public TaskRunnableFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return kind == 2 ? ((TaskSourceHolder) owner).taskOptions : owner;
    }
}
