/*
 * Adapts a plain Executor to TaskSource: submit wraps the callable in a TaskFuture, hands it to
 * the executor and returns it so callers can wait for the result; execute passes runnables
 * straight through.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Runs tasks on an executor. */
public class TaskExecutor implements TaskSource, Executor {
    public final Executor executor;

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public TaskFuture submit(Callable<Object> task) {
        TaskFuture future = new TaskFuture(task);
        executor.execute(future);
        return future;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
