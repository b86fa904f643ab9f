package unnamed;

import android.os.Handler;

// Runs its callback once it is posted to its handler.
public final class DeferredTask implements Runnable {
    public Handler handler;
    public Runnable callback;

    public void init(Handler handler, Runnable callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) callback.run();
    }
}
