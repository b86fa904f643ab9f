/*
 * Adapts a map to Provider2: every get call returns the same map reference the constructor stored.
 */
package unnamed;

import java.util.Map;

/** Supplies a map. */
public class MapSupplier implements Provider2 {
    public final Map map;

    public MapSupplier(Map map) {
        this.map = map;
    }

    @Override
    public Map get() {
        return map;
    }
}
