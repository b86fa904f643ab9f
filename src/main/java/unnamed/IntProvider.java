/*
 * get boxes the fixed int into an Integer each time it is called.
 */
package unnamed;

/** Provides an int. */
public class IntProvider implements Provider2 {
    public final int value;

    public IntProvider(int value) {
        this.value = value;
    }

    @Override
    public Integer get() {
        return value;
    }
}
