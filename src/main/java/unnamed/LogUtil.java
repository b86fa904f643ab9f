/*
 * Writes Android log lines at warn or debug level, with the prefix placed directly before the
 * message; a null part appears as "null".
 */
package unnamed;

import android.util.Log;

/** Logs a message after a prefix. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void warn(String tag, String prefix, String message) {
        Log.w(tag, prefix + message);
    }

    public static void debug(String tag, String prefix, String message) {
        Log.d(tag, prefix + message);
    }
}
