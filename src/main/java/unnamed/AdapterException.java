/*
 * A checked exception carrying only a message; no cause is recorded.
 */
package unnamed;

/** A mediation adapter failed. */
public class AdapterException extends Exception {
    public AdapterException(String message) {
        super(message);
    }
}
