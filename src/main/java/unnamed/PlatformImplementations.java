/*
 * addSuppressed forwards to Throwable.addSuppressed, which throws if exception is null or is cause
 * itself.
 */
package unnamed;

/** Platform helpers; INSTANCE.addSuppressed(cause, exception) adds exception to cause's suppressed exceptions. */
public class PlatformImplementations {
    public static final PlatformImplementations INSTANCE = new PlatformImplementations();

    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
