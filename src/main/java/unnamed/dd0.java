package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A cache holding at most maxSize entries, dropping the least recently used. a gets, d puts. */
public final class dd0<K, V> {
    private final Map<K, V> entries;

    public dd0(long maxSize) {
        entries = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > maxSize;
            }
        };
    }

    public synchronized V a(K key) {
        return entries.get(key);
    }

    public synchronized V d(K key, V value) {
        return entries.put(key, value);
    }
}
