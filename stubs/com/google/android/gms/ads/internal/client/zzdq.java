// Stand-in for the Google Mobile Ads SDK's zzdq: only the members this project calls; serves no ad.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

/** A video controller: keeps the video lifecycle callback. */
public interface zzdq {
    zzdt zzi() throws RemoteException;

    void zzm(zzdt video) throws RemoteException;
}
