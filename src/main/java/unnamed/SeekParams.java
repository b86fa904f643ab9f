/*
 * Holds a pair of seek tolerances, before and after the target, as longs with no range checks.
 */
package unnamed;

/** How far a seek may land from its target, before and after. */
public final class SeekParams {
    /**
     * Shared default with both tolerances set to zero.
     */
    public static final SeekParams DEFAULT = new SeekParams(0L, 0L);

    public final long toleranceBeforeUs;
    public final long toleranceAfterUs;

    public SeekParams(long toleranceBeforeUs, long toleranceAfterUs) {
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }
}
