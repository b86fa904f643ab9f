/*
 * Keeps one shared table of pending JavaScript callbacks keyed by string id, guarded by the
 * Callbacks instance's own lock.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Keeps the JavaScript calls waiting for an answer, by id. */
public final class JsBridge {
    public static final Callbacks CALLBACKS = new Callbacks();

    private JsBridge() {
    }

    public static final class Callbacks {
        private final Map<String, CallbackEntry> pending = new HashMap<>();

        public synchronized void register(String id, CallbackEntry entry) {
            // Registering an id that is already present replaces its earlier entry.
            pending.put(id, entry);
        }
    }
}
