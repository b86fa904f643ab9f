/*
 * Concatenation helper; builderOf appends each part as given, so a null part adds the text "null"
 * and no parts give an empty builder.
 */
package unnamed;

/** String building helpers. */
public final class StringUtil {
    private StringUtil() {
    }

    /** A builder holding the parts joined in order. */
    public static StringBuilder builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
