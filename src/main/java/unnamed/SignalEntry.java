/*
 * An immutable key and value pair, both set at construction.
 */
package unnamed;

/** One stored signal: a key and a value. */
public final class SignalEntry {
    public final String key;
    public final Object value;

    public SignalEntry(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
