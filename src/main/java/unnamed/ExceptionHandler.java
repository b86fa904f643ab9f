/*
 * Key's private constructor leaves INSTANCE as the only key object, so lookups by identity find
 * it.
 */
package unnamed;

/** Handles a job's uncaught exception. */
public interface ExceptionHandler {
    void handleException(ExecutionContext context, Throwable throwable);

    /** The key a job's handler is kept under. */
    final class Key {
        public static final Key INSTANCE = new Key();

        private Key() {
        }
    }
}
