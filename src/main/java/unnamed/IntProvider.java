package unnamed;

/** Provides an int. */
public class IntProvider {
    public final int value;

    public IntProvider(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }
}
