/*
 * Pairs an Android Context with the VersionInfo, both fixed at construction in final fields.
 */
package unnamed;

import android.content.Context;

/** A context with the version info. */
public final class ContextInfo {
    public final Context context;
    public final VersionInfo versionInfo;

    public ContextInfo(Context context, VersionInfo versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }
}
