/*
 * Two mutable, unsynchronised HashMaps created empty per store, plus a fixed key-context string;
 * callers on several threads must coordinate access themselves.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stored signals: by request key, then by ad unit key; and registered signals. */
public final class SignalStore {
    public final Map signalsByKey = new HashMap();
    public final Map registeredSignals = new HashMap();
    public final String keyContext;

    public SignalStore(String keyContext) {
        this.keyContext = keyContext;
    }
}
