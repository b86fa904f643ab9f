/*
 * Item with a fixed int rank; BASE_ORDER uses comparingInt, so items with equal ranks tie.
 */
package unnamed;

import java.util.Comparator;

/** An item with a rank; BASE_ORDER sorts by ascending rank. */
public class RankedItem {
    public static final Comparator<RankedItem> BASE_ORDER = Comparator.comparingInt(item -> item.rank);

    public final int rank;

    public RankedItem(int rank) {
        this.rank = rank;
    }
}
