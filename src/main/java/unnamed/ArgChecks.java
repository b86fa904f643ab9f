package unnamed;

/** Argument checks. */
public final class ArgChecks {
    private ArgChecks() {
    }

    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
