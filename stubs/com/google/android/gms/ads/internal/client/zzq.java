// Stand-in for the Google Mobile Ads SDK's zzq: only the members this project calls; serves no ad.
package com.google.android.gms.ads.internal.client;

/** An ad size. */
public final class zzq {
    /** Whether the size is one a banner can't have. */
    public boolean zzk;
}
