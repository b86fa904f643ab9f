// Stand-in for the Google Mobile Ads SDK's overlay zzo: an ad overlay that can be told to close.
package com.google.android.gms.ads.internal.overlay;

public class zzo {
    public void zzb() {
    }
}
