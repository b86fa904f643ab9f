/*
 * One-method callback; the overlay is passed as a plain Object.
 */
package unnamed;

/** Closes the ad overlay it is given. */
public interface OverlayCloser {
    void close(Object overlay);
}
