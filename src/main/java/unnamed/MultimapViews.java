/*
 * Each view forwards every call to the map or key set it wraps, so reads and writes pass straight
 * through to the backing map; the class chosen keeps the backing map's sorted or navigable methods
 * available.
 */
package unnamed;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ForwardingNavigableMap;
import com.google.common.collect.ForwardingNavigableSet;
import com.google.common.collect.ForwardingSet;
import com.google.common.collect.ForwardingSortedMap;

import java.util.Comparator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

/** Live views of a multimap's backing map, keeping its sorted or navigable kind. */
public final class MultimapViews {
    private MultimapViews() {
    }

    /**
     * Plain map view; every Map operation goes to the wrapped map.
     */
    public static class AsMap extends ForwardingMap {
        private final Map map;

        public AsMap(Map map) {
            this.map = map;
        }

        @Override
        protected Map delegate() {
            return map;
        }
    }

    /**
     * Same as AsMap, also forwarding the SortedMap methods.
     */
    public static class SortedAsMap extends ForwardingSortedMap {
        private final SortedMap map;

        public SortedAsMap(SortedMap map) {
            this.map = map;
        }

        @Override
        protected SortedMap delegate() {
            return map;
        }
    }

    /**
     * Same as AsMap, also forwarding the NavigableMap methods.
     */
    public static class NavigableAsMap extends ForwardingNavigableMap {
        private final NavigableMap map;

        public NavigableAsMap(NavigableMap map) {
            this.map = map;
        }

        @Override
        protected NavigableMap delegate() {
            return map;
        }
    }

    /**
     * Wraps map.keySet(), so removing a key here removes its whole entry from the map.
     */
    public static class KeySet extends ForwardingSet {
        private final Set keys;

        public KeySet(Map map) {
            this.keys = map.keySet();
        }

        @Override
        protected Set delegate() {
            return keys;
        }
    }

    /**
     * Adds the SortedSet methods to KeySet by asking the sorted map directly.
     */
    public static class SortedKeySet extends KeySet implements SortedSet {
        private final SortedMap map;

        public SortedKeySet(SortedMap map) {
            super(map);
            this.map = map;
        }

        @Override
        public Comparator comparator() {
            return map.comparator();
        }

        @Override
        public Object first() {
            // first and last throw NoSuchElementException on an empty map, as firstKey and lastKey
            // do.
            return map.firstKey();
        }

        @Override
        public Object last() {
            return map.lastKey();
        }

        @Override
        public SortedSet headSet(Object toElement) {
            // Range views wrap the map's own submaps, so they stay live and can be narrowed again;
            // e.g. headSet(k) holds the keys below k.
            return new SortedKeySet(map.headMap(toElement));
        }

        @Override
        public SortedSet tailSet(Object fromElement) {
            return new SortedKeySet(map.tailMap(fromElement));
        }

        @Override
        public SortedSet subSet(Object fromElement, Object toElement) {
            return new SortedKeySet(map.subMap(fromElement, toElement));
        }
    }

    /**
     * Delegates to navigableKeySet, so descending views and ceiling or floor lookups come from the
     * map itself.
     */
    public static class NavigableKeySet extends ForwardingNavigableSet {
        private final NavigableSet keys;

        public NavigableKeySet(NavigableMap map) {
            this.keys = map.navigableKeySet();
        }

        @Override
        protected NavigableSet delegate() {
            return keys;
        }
    }
}
