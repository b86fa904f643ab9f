/*
 * Pairs a value of any type with an int kind tag; both fields are final, so they are fixed once
 * constructed.
 */
package unnamed;

/** Holds one value, tagged with a kind number. */
public final class ValueHolder {
    public final Object value;
    public final int kind;

    public ValueHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
