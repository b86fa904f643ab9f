/*
 * Keeps two maps together in public final fields, storing the references exactly as the
 * constructor receives them.
 */
package unnamed;

import java.util.Map;

/** Two maps. */
public final class MapPair {
    public final Map first;
    public final Map second;

    public MapPair(Map first, Map second) {
        this.first = first;
        this.second = second;
    }
}
