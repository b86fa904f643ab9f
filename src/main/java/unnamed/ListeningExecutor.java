/*
 * Forwards work to a wrapped Executor; submit first wraps the work in a ListenableTask so the
 * caller gets a handle.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Runs submitted tasks and hands back a task that can be listened to and cancelled. */
public class ListeningExecutor implements Executor {
    public final Executor executor;

    public ListeningExecutor(Executor executor) {
        this.executor = executor;
    }

    public ListenableTask submit(Runnable task) {
        // Because of the wrapping, an exception from the task is stored in the returned future
        // instead of reaching the executor, and cancelling before it starts keeps it from running.
        ListenableTask listenable = new ListenableTask(task);
        executor.execute(listenable);
        return listenable;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
