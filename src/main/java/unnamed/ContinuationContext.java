/*
 * Wraps the option that is passed when a continuation applies its result, fixed at construction.
 */
package unnamed;

/** The context a continuation applies its result with: the option it passes. */
public final class ContinuationContext {
    public final Object option;

    public ContinuationContext(Object option) {
        this.option = option;
    }
}
