// Stand-in for the Google Mobile Ads SDK's zze: only the members this project calls; serves no ad.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.AdError;

public final class zze {
    /** Error code. */
    public final int zza;
    /** Error message. */
    public final String zzb;
    /** Error domain. */
    public final String zzc;

    public zze(int code, String message, String domain) {
        this.zza = code;
        this.zzb = message;
        this.zzc = domain;
    }

    /** The public AdError for this error. */
    public AdError zza() {
        return new AdError(zza, zzb, zzc);
    }
}
