/*
 * Exposes one stored value through ResultSource and builds one-element listener sets.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/** Listener sets. */
public class ListenerSets implements ResultSource {
    public final Object value;

    public ListenerSets(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }

    /** The set holding the listener with its executor. */
    public static Set setOf(Object listener, Executor executor) {
        // Collections.singleton is immutable, so a caller must copy the set before adding more
        // entries.
        return Collections.singleton(new ListenerPair(listener, executor));
    }
}
