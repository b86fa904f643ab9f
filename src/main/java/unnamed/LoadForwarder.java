/*
 * When run, tells the callback's loader's event listener about an event, following that chain at
 * run time; run does the same for every kind.
 */
package unnamed;

/** Sends a load event to the loader's event listener. */
public final class LoadForwarder implements Runnable {
    public final InterstitialLoadCallback callback;
    public final int kind;

    public LoadForwarder(InterstitialLoadCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.loader.eventListener.notifyEvent();
    }
}
