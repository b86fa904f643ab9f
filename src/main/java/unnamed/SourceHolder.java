/*
 * Keeps one value, possibly null, fixed at construction.
 */
package unnamed;

/** Holder of one optional value. */
public final class SourceHolder {
    public final Object value;

    public SourceHolder(Object value) {
        this.value = value;
    }
}
