/*
 * Holds a target for a loaded ad's events and a source attached later; the source stays null until
 * attach is called.
 */
package unnamed;

/** Where a loaded ad's events go. */
public final class ListenerConfig {
    public Object target;
    public Object source;

    public ListenerConfig(Object target) {
        this.target = target;
    }

    public void attach(Object source) {
        this.source = source;
    }
}
