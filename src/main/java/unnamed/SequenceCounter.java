/*
 * Holds an int in a public field, which changes only by direct assignment.
 */
package unnamed;

/** A counter that starts at the given value. */
public final class SequenceCounter {
    public int value;

    public SequenceCounter(int value) {
        this.value = value;
    }
}
