package unnamed;

import java.util.Comparator;

public final class TieBreakingComparator implements Comparator {
	public final Comparator primary;

	@Override
	public final int compare(Object firstValue, Object secondValue) {
		Comparator comparator = primary;
		RankedItem firstObject = (RankedItem) firstValue;
		RankedItem secondObject = (RankedItem) secondValue;
		int firstCompareValue = comparator.compare(firstObject, secondObject);
		return firstCompareValue == 0 ? RankedItem.BASE_ORDER.compare(firstObject, secondObject) : firstCompareValue;
	}

	public TieBreakingComparator(Comparator primary) {
		this.primary = primary;
	}
}
