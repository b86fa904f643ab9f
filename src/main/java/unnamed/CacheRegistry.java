/*
 * The set is wrapped by Collections.synchronizedSet, so single adds and removes from several
 * threads take turns.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The video cache entries still loading. */
public final class CacheRegistry {
    public final Set<CacheEntry> activeEntries = Collections.synchronizedSet(new HashSet<>());
}
