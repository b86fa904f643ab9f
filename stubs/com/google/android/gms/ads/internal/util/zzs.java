// Stand-in for the Google Mobile Ads SDK's zzs: only the members this project calls; serves no ad.
package com.google.android.gms.ads.internal.util;

import android.os.Handler;
import android.os.Looper;

public final class zzs {
    /** A handler on the main thread. */
    public static final Handler zza = new Handler(Looper.getMainLooper());

    private zzs() {
    }
}
