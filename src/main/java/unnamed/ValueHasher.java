/*
 * Static hashing helpers plus a shared UTF-8 charset constant; the private constructor stops
 * anyone creating an instance.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Hash codes of message field values. */
public final class ValueHasher {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private ValueHasher() {
    }

    public static int hashBoolean(boolean value) {
        // Returns the same two constants that Boolean.hashCode uses: 1231 for true and 1237 for
        // false.
        return value ? 1231 : 1237;
    }
}
