/*
 * Argument guard: checkNotEmpty returns its input unchanged, or throws IllegalArgumentException
 * for null or zero-length text; whitespace-only text passes.
 */
package unnamed;

import android.text.TextUtils;

/** String argument checks. */
public final class StringChecks {
    private StringChecks() {
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
