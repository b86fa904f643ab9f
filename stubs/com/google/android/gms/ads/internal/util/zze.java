// Stand-in for the Google Mobile Ads SDK's zze: only the members this project calls; serves no ad.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public final class zze {
    private zze() {
    }

    /** Logs an error message. */
    public static void zza(String message) {
        Log.e("Ads", message);
    }
}
