/*
 * A single perform() call carries out the deferred action.
 */
package unnamed;

/** An ad action run later. */
public interface DeferredAdAction {
    void perform();
}
