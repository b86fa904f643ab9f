/*
 * Posts runnables to a Handler on the given looper after a delay; each schedule returns a
 * PendingTask whose cancel removes the runnable if it has not run yet.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs tasks on a looper; a PendingTask can be cancelled before it runs. */
public final class TaskQueue {
    private final Handler handler;

    public TaskQueue(Looper looper) {
        this.handler = new Handler(looper);
    }

    public PendingTask schedule(Runnable task, long delayMillis) {
        PendingTask pending = new PendingTask(task);
        handler.postDelayed(task, delayMillis);
        return pending;
    }

    public final class PendingTask {
        private final Runnable task;

        PendingTask(Runnable task) {
            this.task = task;
        }

        public void cancel() {
            // removeCallbacks matches by runnable identity, so scheduling the same runnable twice
            // and cancelling either removes both pending posts.
            handler.removeCallbacks(task);
        }
    }
}
