/*
 * Holds an untyped clock object, fixed at construction.
 */
package unnamed;

/** The clock ServiceBundle keeps. */
public final class AppClock {
    public final Object clock;

    public AppClock(Object clock) {
        this.clock = clock;
    }
}
