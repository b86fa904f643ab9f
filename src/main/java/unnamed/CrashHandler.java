/*
 * Logs the thread name and the full stack trace, then passes the same thread and throwable to
 * app.defaultExceptionHandler. If that handler is null, the crash is only logged.
 */
package unnamed;

import android.util.Log;

import com.torribex.player.App;

// The app's uncaught-exception handler: logs the crash, then hands it to the handler that was the default before.
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final App app;

    public CrashHandler(App app) {
        this.app = app;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CrashHandler", "Uncaught exception in " + thread.getName(), throwable);
        if (app.defaultExceptionHandler != null) {
            app.defaultExceptionHandler.uncaughtException(thread, throwable);
        }
    }
}
