/*
 * A FutureTask over an Object-returning callable; running it stores the result or exception for
 * get.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** A submitted task and its result. */
public final class TaskFuture extends FutureTask<Object> {
    public TaskFuture(Callable<Object> task) {
        super(task);
    }
}
