/*
 * Holds the banner size-check flag, which defaults to false.
 */
package unnamed;

/** Banner size flags. */
public final class BannerFlags {
    public static final BooleanFlag sizeCheckFlag = new BooleanFlag("ads:banner_size_check", false);

    private BannerFlags() {
    }
}
