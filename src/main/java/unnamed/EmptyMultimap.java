/*
 * One shared multimap instance backed by the JDK's immutable empty map.
 */
package unnamed;

import java.util.Collections;

/** The empty multimap. */
public final class EmptyMultimap extends ImmutableMultimap {
    public static final EmptyMultimap EMPTY = new EmptyMultimap();

    private EmptyMultimap() {
        super(Collections.emptyMap());
    }
}
