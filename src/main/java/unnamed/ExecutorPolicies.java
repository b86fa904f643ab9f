/*
 * One shared ExecutorPolicy, created when this class first loads.
 */
package unnamed;

/** The executor policies in use. */
public final class ExecutorPolicies {
    public static final ExecutorPolicy DEFAULT_POLICY = new ExecutorPolicy();

    private ExecutorPolicies() {
    }
}
