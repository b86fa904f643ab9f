/*
 * A list multimap over a caller-supplied map: each key's values are held in lists made by a
 * factory, and the key-set and map views match the ordering abilities of the backing map.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

public final class CustomListMultimap<K, V> extends MapBasedMultimap<K, V> {
    /**
     * Transient, so default Java serialization does not write it.
     */
    public transient ObjectSupplier<? extends List<V>> listFactory;

    public CustomListMultimap(Map<K, Collection<V>> map, ObjectSupplier<? extends List<V>> listFactory) {
        super(map);
        this.listFactory = listFactory;
    }

    @Override
    public final Map<K, Collection<V>> createAsMap() {
        Map<K, Collection<V>> map = this.backingMap;
        // NavigableMap is tested before SortedMap because every NavigableMap is also a SortedMap;
        // in the reverse order the navigable view would never be built.
        return map instanceof NavigableMap ? new MultimapViews.NavigableAsMap((NavigableMap) this.backingMap) : map instanceof SortedMap ? new MultimapViews.SortedAsMap((SortedMap) this.backingMap) : new MultimapViews.AsMap(this.backingMap);
    }

    @Override
    public final Set<K> createKeySet() {
        Map<K, Collection<V>> map = this.backingMap;
        return map instanceof NavigableMap ? new MultimapViews.NavigableKeySet((NavigableMap) this.backingMap) : map instanceof SortedMap ? new MultimapViews.SortedKeySet((SortedMap) this.backingMap) : new MultimapViews.KeySet(this.backingMap);
    }

    // Each key's values live in a fresh list from the factory.
    @Override
    public final Collection createCollection() {
        return this.listFactory.get();
    }
}
