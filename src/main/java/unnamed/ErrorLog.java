/*
 * report logs where plus the code, e.g. "load failed with code 3", together with the throwable.
 */
package unnamed;

/** Logs ad load failures. */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void report(int code, Throwable failure, String where) {
        AdLog.logException(where + " failed with code " + code, failure);
    }
}
