/*
 * Holds one boolean flag, keyed ads:session_reporting, with default false.
 */
package unnamed;

/** Session reporting flags. */
public final class ReportingFlags {
    public static final BooleanFlag SESSION_REPORTING = new BooleanFlag("ads:session_reporting", false);

    private ReportingFlags() {
    }
}
