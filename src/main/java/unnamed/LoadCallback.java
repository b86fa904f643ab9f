/*
 * Reports how a banner load ended; both methods default to doing nothing.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

/** Told how a banner load ended. */
public interface LoadCallback {
    default void onLoaded(Object ad) {
    }

    default void onFailed(zze error) {
    }
}
