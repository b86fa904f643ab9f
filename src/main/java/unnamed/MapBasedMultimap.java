/*
 * Maps each key to a collection of values kept in a backing map, creating a key's collection with
 * createCollection when its first value arrives. Subclasses supply the collection type and the map
 * and key-set views, which are built on first request and then reused.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** A multimap keeping each key's values in a collection of the backing map. */
public abstract class MapBasedMultimap<K, V> {
    public final Map<K, Collection<V>> backingMap;
    private Map<K, Collection<V>> asMap;
    private Set<K> keySet;

    protected MapBasedMultimap(Map<K, Collection<V>> map) {
        this.backingMap = map;
    }

    public abstract Map<K, Collection<V>> createAsMap();

    public abstract Set<K> createKeySet();

    public abstract Collection createCollection();

    public boolean put(K key, V value) {
        Collection<V> values = backingMap.get(key);
        if (values == null) {
            values = createCollection();
            backingMap.put(key, values);
        }
        // Returns whatever the collection's add returns, so a set-backed multimap gives false for
        // a duplicate value.
        return values.add(value);
    }

    public Collection<V> get(K key) {
        Collection<V> values = backingMap.get(key);
        // For an absent key, get returns a live view that looks the key up on every call: after
        // put(k, v) the view shows size 1, and the view's own add stores its collection in the map
        // on first use.
        return values != null ? values : new AbstractCollection<V>() {
            private final Collection<V> fresh = createCollection();

            @Override
            public Iterator<V> iterator() {
                return backingMap.getOrDefault(key, fresh).iterator();
            }

            @Override
            public int size() {
                return backingMap.getOrDefault(key, fresh).size();
            }

            @Override
            public boolean add(V value) {
                return backingMap.computeIfAbsent(key, k -> fresh).add(value);
            }
        };
    }

    public Map<K, Collection<V>> asMap() {
        if (asMap == null) {
            asMap = createAsMap();
        }
        return asMap;
    }

    public Set<K> keySet() {
        if (keySet == null) {
            keySet = createKeySet();
        }
        return keySet;
    }
}
