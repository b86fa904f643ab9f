/*
 * Called with the ad error as a zze value.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

/** Receives ad errors. */
public interface ErrorListener {
    void onError(zze error);
}
