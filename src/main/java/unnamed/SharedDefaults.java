/*
 * Offers one shared instance, DEFAULT; the class holds no state.
 */
package unnamed;

/** Shared default settings. */
public final class SharedDefaults {
    public static final SharedDefaults DEFAULT = new SharedDefaults();
}
