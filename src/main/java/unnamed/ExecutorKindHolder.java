/*
 * Carries one final int chosen at construction and no behaviour.
 */
package unnamed;

/** Holder tagged with the kind number it was made with. */
public final class ExecutorKindHolder {
    public final int kind;

    public ExecutorKindHolder(int kind) {
        this.kind = kind;
    }
}
