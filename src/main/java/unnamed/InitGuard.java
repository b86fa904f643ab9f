/*
 * Exposes one constant int, 1, with no other state or methods.
 */
package unnamed;

/** Read before a dispatch so that this class is set up first. */
public final class InitGuard {
    public static final int value = 1;

    private InitGuard() {
    }
}
