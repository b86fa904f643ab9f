/*
 * Result source with two read methods; provide falls back to get, so implementations need only
 * get.
 */
package unnamed;

/** A source of a result, read through get() or provide(). */
public interface ResultSource {
    Object get();

    default Object provide() {
        return get();
    }
}
