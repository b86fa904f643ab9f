// Stand-in for the SafeDK SDK's DexBridge: the SDK's hook before the application's onCreate; this stand-in does nothing.
package com.safedk.android.internal;

import android.app.Application;

public class DexBridge {
    public static void appClassOnCreateBefore(Application application) {
    }
}
