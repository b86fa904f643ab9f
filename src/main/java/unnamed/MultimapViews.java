package unnamed;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ForwardingNavigableMap;
import com.google.common.collect.ForwardingNavigableSet;
import com.google.common.collect.ForwardingSet;
import com.google.common.collect.ForwardingSortedMap;
import com.google.common.collect.ForwardingSortedSet;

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

    public static class SortedKeySet extends ForwardingSortedSet {
        private final SortedSet keys;

        public SortedKeySet(SortedMap map) {
            this.keys = (SortedSet) map.keySet();
        }

        @Override
        protected SortedSet delegate() {
            return keys;
        }
    }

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
