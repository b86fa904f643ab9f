/*
 * Subclasses implement one method per full-screen ad event: click, dismissal, failure to show with
 * a zze error, impression and showing.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

/** Receives the full-screen ad events an ad reports. */
public abstract class FullScreenContentCallbackBase {
    public abstract void notifyAdClicked();

    public abstract void notifyAdDismissed();

    public abstract void notifyAdFailedToShow(zze adError);

    public abstract void notifyAdImpression();

    public abstract void notifyAdShowed();
}
