/*
 * The banner loading contract: loadBannerAd takes a request, unit id, optional extras and a
 * callback; isLoading says whether a load is running.
 */
package unnamed;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzl;

/** Loads banner ads. */
public interface AdLoaderContract {
    boolean loadBannerAd(zzl request, String adUnitId, @Nullable RequestExtras extras, LoadCallback callback) throws RemoteException;

    boolean isLoading();
}
