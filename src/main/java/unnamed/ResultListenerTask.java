/*
 * Runnable that checks a ResultFuture and cancels the linked ListenableTask if the result was
 * cancelled.
 */
package unnamed;

/** Cancels the request task when the result was cancelled. */
public final class ResultListenerTask implements Runnable {
    public final ResultFuture result;
    public final ListenableTask task;
    public final int kind;

    public ResultListenerTask(ResultFuture result, ListenableTask task, int kind) {
        this.result = result;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only a cancelled result cancels the task; a value or a failure leaves the task alone.
        if (result.isCancelled()) {
            task.cancel(true);
        }
    }
}
