/*
 * Reads the device's Android API level once, when the class loads.
 */
package unnamed;

import android.os.Build;

public final class PlatformInfo {
    public static final int sdkVersion = Build.VERSION.SDK_INT;
}
