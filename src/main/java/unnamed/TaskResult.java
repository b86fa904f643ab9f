/*
 * Callback combining a ContinuationArgument with an option into an Object result.
 */
package unnamed;

/** A task's result, applied to an argument with an option. */
public interface TaskResult {
    Object apply(ContinuationArgument argument, Object option);
}
