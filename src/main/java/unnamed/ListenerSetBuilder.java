/*
 * Collects listeners by event kind, each paired with the executor it should be called on. Each add
 * creates a new ListenerEntry, and that class does not override equals, so adding one listener
 * twice leaves two entries. LinkedHashSet keeps the order in which listeners were added, so
 * anything iterating a set sees them in registration order.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/** Collects a component's listeners by event kind, each with its executor. */
public final class ListenerSetBuilder {
    /**
     * Neither LinkedHashSet nor the add methods are synchronized, so registrations made from
     * several threads at once are not guarded here.
     */
    public final Set<ListenerEntry> clickListeners = new LinkedHashSet<>();
    public final Set<ListenerEntry> impressionListeners = new LinkedHashSet<>();
    public final Set<ListenerEntry> adEventListeners = new LinkedHashSet<>();
    public final Set<ListenerEntry> loadListeners = new LinkedHashSet<>();
    public final Set<ListenerEntry> extraListeners = new LinkedHashSet<>();
    public final Set<ListenerEntry> openListeners = new LinkedHashSet<>();
    public final Set<ListenerEntry> closeListeners = new LinkedHashSet<>();
    public final Set<ListenerEntry> metadataListeners = new LinkedHashSet<>();
    public final Set<ListenerEntry> appEventListeners = new LinkedHashSet<>();

    public void addClickListener(Object listener, Executor executor) {
        clickListeners.add(new ListenerEntry(listener, executor));
    }

    public void addImpressionListener(Object listener, Executor executor) {
        impressionListeners.add(new ListenerEntry(listener, executor));
    }

    public void addAdEventListener(Object listener, Executor executor) {
        adEventListeners.add(new ListenerEntry(listener, executor));
    }

    public void addLoadListener(Object listener, Executor executor) {
        loadListeners.add(new ListenerEntry(listener, executor));
    }

    public void addOpenListener(Object listener, Executor executor) {
        openListeners.add(new ListenerEntry(listener, executor));
    }

    public void addCloseListener(Object listener, Executor executor) {
        closeListeners.add(new ListenerEntry(listener, executor));
    }

    public void addMetadataListener(Object listener, Executor executor) {
        metadataListeners.add(new ListenerEntry(listener, executor));
    }

    public void addAppEventListener(Object listener, Executor executor) {
        appEventListeners.add(new ListenerEntry(listener, executor));
    }
}
