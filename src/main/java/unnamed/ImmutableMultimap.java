/*
 * Read-only key-to-value map; copyOf snapshots a source map, while the package constructor wraps a
 * given map as-is, as EmptyMultimap does.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** An unmodifiable copy of a map of keys to values. */
public class ImmutableMultimap {
    private final Map map;

    ImmutableMultimap(Map map) {
        this.map = map;
    }

    public static ImmutableMultimap copyOf(Map map) {
        // LinkedHashMap keeps the source's iteration order.
        Map copy = new LinkedHashMap();
        for (Object element : map.entrySet()) {
            Map.Entry entry = (Map.Entry) element;
            Object value = entry.getValue();
            // List values become unmodifiable copies so later edits to source lists do not show;
            // other values are shared.
            copy.put(entry.getKey(), value instanceof java.util.List ? Collections.unmodifiableList(new ArrayList((java.util.List) value)) : value);
        }
        return new ImmutableMultimap(Collections.unmodifiableMap(copy));
    }

    public Set entrySet() {
        return map.entrySet();
    }
}
