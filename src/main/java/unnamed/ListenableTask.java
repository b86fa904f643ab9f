/*
 * A FutureTask over a Runnable: get returns null after success, or throws ExecutionException
 * wrapping the task's failure.
 */
package unnamed;

import java.util.concurrent.FutureTask;

/** A submitted task that can be cancelled. */
public final class ListenableTask extends FutureTask<Object> {
    public ListenableTask(Runnable task) {
        super(task, null);
    }
}
