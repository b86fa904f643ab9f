/*
 * Returns the VersionInfo given at construction from every get() call, narrowing the Provider2
 * return type to VersionInfo.
 */
package unnamed;

/** Provides the version info. */
public class VersionInfoProvider implements Provider2 {
    public final VersionInfo versionInfo;

    public VersionInfoProvider(VersionInfo versionInfo) {
        this.versionInfo = versionInfo;
    }

    @Override
    public VersionInfo get() {
        return versionInfo;
    }
}
