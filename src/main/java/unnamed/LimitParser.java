/*
 * Holds only an integer limit, fixed at construction.
 */
package unnamed;

/** Parses up to a limit. */
public final class LimitParser {
    public final int limit;

    public LimitParser(int limit) {
        this.limit = limit;
    }
}
