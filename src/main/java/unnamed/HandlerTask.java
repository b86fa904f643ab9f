/*
 * Does nothing when run until attach has supplied a task; run then calls that task directly on the
 * current thread.
 */
package unnamed;

import android.os.Handler;

// A runnable posted on a handler that runs another runnable there.
public class HandlerTask implements Runnable {
    public Handler handler;
    public Runnable task;

    public final void attach(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public void run() {
        if (task != null) {
            task.run();
        }
    }
}
