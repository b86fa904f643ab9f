/*
 * Forwards each full-screen ad lifecycle notification to an optional FullScreenContentCallback.
 * When no callback is set, every notification is dropped.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.internal.client.zze;

public final class FullScreenCallbackAdapter extends FullScreenContentCallbackBase {

    /**
     * May be null or replaced at any time; null means events are ignored.
     */
    @Nullable
    public FullScreenContentCallback callback;

    @Override
    public final void notifyAdClicked() {
        // The field is read once into a local, so the null check and the call below use the same
        // reference even if the field changes in between.
        FullScreenContentCallback callback = this.callback;
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    @Override
    public final void notifyAdDismissed() {
        FullScreenContentCallback callback = this.callback;
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public final void notifyAdFailedToShow(zze adError) {
        FullScreenContentCallback callback = this.callback;
        if (callback != null) {
            // The listener receives the value of adError.zza() rather than the raw error object.
            callback.onAdFailedToShowFullScreenContent(adError.zza());
        }
    }

    @Override
    public final void notifyAdImpression() {
        FullScreenContentCallback callback = this.callback;
        if (callback != null) {
            callback.onAdImpression();
        }
    }

    @Override
    public final void notifyAdShowed() {
        FullScreenContentCallback callback = this.callback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }
}
