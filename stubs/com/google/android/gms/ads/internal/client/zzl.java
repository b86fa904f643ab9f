// Stand-in for the Google Mobile Ads SDK's zzl: only the members this project calls; serves no ad.
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;

/** An ad request. */
public final class zzl {
    /** Whether the request is marked. */
    public boolean zzf;
    /** Network extras, keyed by adapter. */
    public Bundle zzm;
    /** The request's source. */
    public int zzp;
}
