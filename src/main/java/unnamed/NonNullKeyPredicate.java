/*
 * Shared stateless filter that accepts a map entry only when its key is non-null; an argument that
 * is not a Map.Entry throws ClassCastException.
 */
package unnamed;

import java.util.Map;

public final class NonNullKeyPredicate implements EntryFilter {
	public static final NonNullKeyPredicate INSTANCE;

	@Override
	public final boolean test(Object argument) {
		return ((Map.Entry) argument).getKey() != null;
	}

	public NonNullKeyPredicate() {
	}

	static {
		INSTANCE = new NonNullKeyPredicate();
	}
}
