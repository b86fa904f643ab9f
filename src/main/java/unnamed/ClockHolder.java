/*
 * Immutable holder of one int kind, fixed when it is constructed.
 */
package unnamed;

/** Holder tagged with the kind number it was made with. */
public final class ClockHolder {
    public final int kind;

    public ClockHolder(int kind) {
        this.kind = kind;
    }
}
