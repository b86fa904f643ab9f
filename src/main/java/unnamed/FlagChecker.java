package unnamed;

import java.util.Objects;

/** Equality checks. */
public final class FlagChecker {
    private FlagChecker() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
