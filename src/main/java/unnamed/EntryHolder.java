/*
 * Carries one final int kind fixed at construction and no behaviour.
 */
package unnamed;

/** Holder tagged with the kind number it was made with. */
public final class EntryHolder {
    public final int kind;

    public EntryHolder(int kind) {
        this.kind = kind;
    }
}
