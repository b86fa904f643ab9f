/*
 * Delivers to the handler of whichever thread calls handleUncaught; when
 * getUncaughtExceptionHandler returns null the throwable goes nowhere.
 */
package unnamed;

/** Hands an exception no job handler took to the thread's uncaught exception handler. */
public final class ExceptionHandlers {
    private ExceptionHandlers() {
    }

    public static void handleUncaught(ExecutionContext context, Throwable throwable) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, throwable);
        }
    }
}
