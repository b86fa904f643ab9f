/*
 * notifyError does nothing by default, so implementers may ignore errors.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

/** Told when a load event is ready to be sent, or an error. */
public interface EventNotifier {
    void notifyEvent();

    default void notifyError(zze error) {
    }
}
