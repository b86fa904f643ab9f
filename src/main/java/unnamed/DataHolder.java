/*
 * Immutable holder of one int kind, fixed when it is constructed.
 */
package unnamed;

/** Holder tagged with the kind number it was made with. */
public final class DataHolder {
    public final int kind;

    public DataHolder(int kind) {
        this.kind = kind;
    }
}
