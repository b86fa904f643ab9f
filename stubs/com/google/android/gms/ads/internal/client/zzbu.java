// Stand-in for the Google Mobile Ads SDK's zzbu: only the members this project calls; serves no ad.
package com.google.android.gms.ads.internal.client;

/** An ad manager. */
public interface zzbu {
}
