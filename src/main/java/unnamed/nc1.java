package unnamed;

/** Equality helpers. */
public final class nc1 {
    private nc1() {
    }

    /** True when both are null or equal. */
    public static boolean b(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
