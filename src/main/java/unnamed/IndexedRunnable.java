/*
 * Only step 9 does anything: it casts owner to BannerAdLoader and, if that loader has a listener,
 * reports a failure built by AdErrorFactory.newError; any other index is a no-op.
 */
package unnamed;

/** Runs a numbered step for its owner: 9 tells a banner loader's listener of a missing ad unit. */
public final class IndexedRunnable implements Runnable {
    public final Object owner;
    public final int index;

    public IndexedRunnable(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run() {
        if (index == 9) {
            AdLoadListener listener = ((BannerAdLoader) owner).listener;
            if (listener != null) {
                listener.onAdFailed(AdErrorFactory.newError(1, null, null));
            }
        }
    }
}
