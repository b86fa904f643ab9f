/*
 * A runnable that, when run, reads the loader through the callback and hands the stored zze to its
 * event listener; EventNotifier's default notifyError ignores it unless overridden.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

/** Sends a load error to the loader's event listener. */
public final class ErrorForwarder implements Runnable {
    public final InterstitialLoadCallback callback;
    public final zze error;
    public final int kind;

    public ErrorForwarder(InterstitialLoadCallback callback, zze error, int kind, Object extra) {
        this.callback = callback;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.loader.eventListener.notifyError(error);
    }
}
