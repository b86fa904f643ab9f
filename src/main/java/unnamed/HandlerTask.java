package unnamed;

import android.os.Handler;

public class HandlerTask implements Runnable {
    public Handler handler;
    public Runnable task;

    public void setup(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public void run() {
        if (task != null) task.run();
    }
}
