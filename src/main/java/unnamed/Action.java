/*
 * A single no-argument callback, perform, with no result and no checked exception.
 */
package unnamed;

/** An action. */
public interface Action {
    void perform();
}
