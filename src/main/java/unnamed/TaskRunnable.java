/*
 * Runs one of seven actions picked by kind, casting target to the type that action expects. Kinds
 * 0, 2 and 4 call straight through to the target. Kinds 3 and 5 report an error built by
 * AdErrorInfo.create with codes 4 and 6 respectively. Kind 1 notifies a load listener. Any other
 * kind queues a SyncStep.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzbu;

public final class TaskRunnable implements Runnable {

    public final int kind;

    public final Object target;

    @Override
    public final void run() {
        // A target whose type does not fit its kind throws ClassCastException here.
        switch (kind) {
            case 0 -> ((DeferredAdAction) target).perform();
            case 1 -> {
                AdLoadSession session = (AdLoadSession) target;
                AdLoadListener listener = session.listenerHolder.listener;
                // With no listener registered, the load notification is skipped without any error.
                if (listener != null) {
                    // A RemoteException from the provider or the listener is logged and swallowed,
                    // so run() still returns normally.
                    try {
                        zzbu interstitialAd = (zzbu) session.adProvider.get();
                        Context context = session.context;
                        listener.notifyAdLoad(interstitialAd, new WrappedObject<>(context));
                    } catch (RemoteException e) {
                        AdLogger.logException("RemoteException when notifyAdLoad is called", e);
                    }
                }
            }
            case 2 -> ((AdStateTask) target).execute();
            case 3 -> {
                AdShowTask showTask = (AdShowTask) target;
                showTask.owner.errorListener.onError(AdErrorInfo.create(4, null, null));
            }
            case 4 -> ((InterstitialLoadCallback) target).loader.eventListener.notifyEvent();
            case 5 -> {
                AdDisplayTask displayTask = (AdDisplayTask) target;
                displayTask.errorListener.onError(AdErrorInfo.create(6, null, null));
            }
            // Kind 6 and any unknown value land here. The step is handed to the session's
            // executor, which must be a SerialExecutor, instead of running on the current thread.
            default -> {
                SyncTask syncTask = (SyncTask) target;
                SyncSession sync = syncTask.session;
                ((SerialExecutor) sync.executor).execute(new SyncStep(sync));
            }
        }
    }

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
