/*
 * Holds an item list: either the given list as is, or an immutable one-element list holding a
 * session that has passed Checks.nonNull.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ItemHolder {

	public final List items;

	public ItemHolder(ClientSession session) {
        items = Collections.singletonList(Checks.nonNull(session));
	}

	public ItemHolder(List items) {
		this.items = items;
	}
}
