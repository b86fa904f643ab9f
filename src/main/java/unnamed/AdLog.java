/*
 * Thin wrappers over android.util.Log that all write under the tag "Ads": debug messages, errors,
 * and warnings with a throwable.
 */
package unnamed;

import android.util.Log;

/** The ad glue's log. */
public final class AdLog {
    public static final String TAG = "Ads";

    private AdLog() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void logException(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
