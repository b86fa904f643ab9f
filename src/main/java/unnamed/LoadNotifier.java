/*
 * When run, notifies the event listener of the callback's loader, looked up at run time; every
 * kind is handled the same way.
 */
package unnamed;

/** Sends a load event to the loader's event listener. */
public final class LoadNotifier implements Runnable {
    public final InterstitialLoadCallback callback;
    public final int kind;

    public LoadNotifier(InterstitialLoadCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.loader.eventListener.notifyEvent();
    }
}
