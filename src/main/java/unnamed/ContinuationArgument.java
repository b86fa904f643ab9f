/*
 * Wraps the argument value once; the field is final and never replaced.
 */
package unnamed;

/** The argument a continuation applies its task's result to. */
public final class ContinuationArgument {
    public final Object value;

    public ContinuationArgument(Object value) {
        this.value = value;
    }
}
