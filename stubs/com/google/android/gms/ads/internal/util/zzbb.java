// Stand-in for the Google Mobile Ads SDK's util zzbb: a supplier of a shared value.
package com.google.android.gms.ads.internal.util;

public interface zzbb {
    Object zza();
}
