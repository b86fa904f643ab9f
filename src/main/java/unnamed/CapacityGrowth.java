/*
 * Computes a list's next capacity in int arithmetic. Multiplying before dividing truncates only
 * once; for example, (5, 3, 2, 0) gives 15 / 2 = 7.
 */
package unnamed;

/** Growth of array-backed lists. */
public final class CapacityGrowth {
    private CapacityGrowth() {
    }

    /** size * multiplier / divisor + extra, e.g. (10, 3, 2, 1) gives 16. */
    public static int newCapacity(int size, int multiplier, int divisor, int extra) {
        return size * multiplier / divisor + extra;
    }
}
