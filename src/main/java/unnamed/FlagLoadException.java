/*
 * Wraps the failure as cause; the message becomes the cause's toString.
 */
package unnamed;

/** The flag module could not be loaded. */
public final class FlagLoadException extends Exception {
    public FlagLoadException(Throwable cause) {
        super(cause);
    }
}
