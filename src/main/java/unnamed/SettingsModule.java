/*
 * An immutable record of an ad type name, an adapter name and an int of flags, all set once at
 * construction.
 */
package unnamed;

/** A component's ad format settings. */
public final class SettingsModule {
    public final String adType;
    public final String adapterName;
    public final int flags;

    public SettingsModule(String adType, String adapterName, int flags) {
        this.adType = adType;
        this.adapterName = adapterName;
        this.flags = flags;
    }
}
