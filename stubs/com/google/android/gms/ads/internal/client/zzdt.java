// Stand-in for the Google Mobile Ads SDK's zzdt: only the members this project calls; serves no ad.
package com.google.android.gms.ads.internal.client;

/** A video lifecycle callback. */
public interface zzdt {
}
