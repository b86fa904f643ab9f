/*
 * Orders RankedItems by primary and falls back to RankedItem.BASE_ORDER only when primary reports
 * a tie; other argument types throw ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class TieBreakingComparator implements Comparator {
	public final Comparator primary;

	@Override
	public final int compare(Object firstValue, Object secondValue) {
		RankedItem first = (RankedItem) firstValue;
		RankedItem second = (RankedItem) secondValue;
		int primaryResult = primary.compare(first, second);
		return primaryResult == 0 ? RankedItem.BASE_ORDER.compare(first, second) : primaryResult;
	}

	public TieBreakingComparator(Comparator primary) {
		this.primary = primary;
	}
}
