/*
 * Checked exception that carries only a message.
 */
package unnamed;

/** A renderer could not render the ad. */
public class RendererException extends Exception {
    public RendererException(String message) {
        super(message);
    }
}
