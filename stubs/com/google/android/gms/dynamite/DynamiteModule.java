// Stand-in for Google Play services' DynamiteModule (loads code from the Play services app): no module can be loaded here.
package com.google.android.gms.dynamite;

import android.content.Context;
import android.os.IBinder;

public final class DynamiteModule {
    /** The version policy that prefers the remote module. */
    public static final VersionPolicy b = new VersionPolicy();

    private DynamiteModule() {
    }

    /** No Play services app here: always fails. */
    public static DynamiteModule load(Context context, VersionPolicy policy, String moduleId) throws LoadingException {
        // Always throws here, whereas the real load returns a module when an acceptable version is
        // available.
        throw new LoadingException("No acceptable module " + moduleId + " found.");
    }

    public IBinder instantiate(String className) throws LoadingException {
        throw new LoadingException("Module not loaded: " + className);
    }

    public static final class VersionPolicy {
    }

    public static final class LoadingException extends Exception {
        public LoadingException(String message) {
            super(message);
        }
    }
}
