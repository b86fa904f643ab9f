/*
 * Carries one final int fixed at construction and nothing else.
 */
package unnamed;

/** Holder tagged with the kind number it was made with. */
public final class FactoryHolder {
    public final int kind;

    public FactoryHolder(int kind) {
        this.kind = kind;
    }
}
