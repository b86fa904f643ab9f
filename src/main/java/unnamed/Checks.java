/*
 * checkNotNull returns its argument unchanged or throws NullPointerException for null; notNull and
 * nonNull run the same check under other names.
 */
package unnamed;

/** Null checks; as a type it also selects a builder constructor. */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    public static <T> T notNull(T value) {
        return checkNotNull(value);
    }

    public static <T> T nonNull(T value) {
        return checkNotNull(value);
    }
}
