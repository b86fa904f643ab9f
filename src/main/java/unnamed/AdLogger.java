/*
 * Warning-level logging that reuses AdLog.TAG, so its lines appear with AdLog's under one tag.
 */
package unnamed;

import android.util.Log;

/** The ad glue's warning log. */
public final class AdLogger {
    private AdLogger() {
    }

    public static void logWarning(String message) {
        Log.w(AdLog.TAG, message);
    }

    public static void logException(String message, Throwable throwable) {
        Log.w(AdLog.TAG, message, throwable);
    }
}
