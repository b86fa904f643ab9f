/*
 * Every callback is a default no-op, so a listener overrides only the events it needs;
 * notifyAdLoad may throw RemoteException.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.ads.internal.client.zze;

/** Told about an ad load. */
public interface AdLoadListener {
    default void notifyAdLoad(zzbu adManager, WrappedObject<Context> context) throws RemoteException {
    }

    default void onAdFailed(zze error) {
    }

    default void onLoaded(ClientSession session) {
    }

    default void onLoadFailed() {
    }
}
