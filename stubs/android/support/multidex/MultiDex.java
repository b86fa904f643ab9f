// Stand-in for the support library's android.support.multidex.MultiDex (served only on Google's repository): the host loads all classes itself.
package android.support.multidex;

import android.content.Context;

public final class MultiDex {
    /**
     * Empty here; the library's install loads secondary dex files on devices before Android 5.0.
     */
    public static void install(Context context) {
    }
}
