/*
 * Keeps the settings, the utility object and the VersionInfo given at construction in final
 * fields; settings and util are untyped Objects.
 */
package unnamed;

/** The settings, utilities and version ServiceBundle keeps. */
public final class ConfigStore {
    public final Object settings;
    public final Object util;
    public final VersionInfo versionInfo;

    public ConfigStore(Object settings, Object util, VersionInfo versionInfo) {
        this.settings = settings;
        this.util = util;
        this.versionInfo = versionInfo;
    }
}
