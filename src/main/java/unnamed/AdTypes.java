/*
 * Format name constants; only banner is defined, and the class can't be instantiated.
 */
package unnamed;

/** Ad formats. */
public final class AdTypes {
    public static final String banner = "banner";

    private AdTypes() {
    }
}
