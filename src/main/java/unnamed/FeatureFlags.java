/*
 * Two banner BooleanFlags under fixed key names, both defaulting to false.
 */
package unnamed;

/** Banner loading flags. */
public final class FeatureFlags {
    public static final BooleanFlag markRequestFlag = new BooleanFlag("ads:banner_mark_request", false);
    public static final BooleanFlag useSimpleListeners = new BooleanFlag("ads:banner_simple_listeners", false);

    private FeatureFlags() {
    }
}
