/*
 * Immutable snapshot of the twelve option values; the Object fields keep references to the objects
 * given, not copies.
 */
package unnamed;

/** A fixed set of options. */
public final class OptionSet {
    public final Object key;
    public final Object value;
    public final Object label;
    public final int kind;
    public final int mode;
    public final int flags;
    public final int size;
    public final int count;
    public final int offset;
    public final int limit;
    public final int order;
    public final Object tag;

    /**
     * Takes the values in field order; none of the ints is checked, so any value is stored as
     * given.
     */
    public OptionSet(Object key, Object value, Object label, int kind, int mode, int flags, int size, int count, int offset, int limit, int order, Object tag) {
        this.key = key;
        this.value = value;
        this.label = label;
        this.kind = kind;
        this.mode = mode;
        this.flags = flags;
        this.size = size;
        this.count = count;
        this.offset = offset;
        this.limit = limit;
        this.order = order;
        this.tag = tag;
    }
}
