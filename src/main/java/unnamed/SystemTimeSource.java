/*
 * Singleton: the private constructor leaves INSTANCE as the only object.
 */
package unnamed;

/** The system clock. */
public final class SystemTimeSource implements TimeSource {
    public static final SystemTimeSource INSTANCE = new SystemTimeSource();

    private SystemTimeSource() {
    }
}
