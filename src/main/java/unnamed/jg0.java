package unnamed;

/** String building helpers. */
public final class jg0 {
    private jg0() {
    }

    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
