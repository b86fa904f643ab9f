/*
 * Wraps one AdEventListener, fixed at construction, for passing into an ad component.
 */
package unnamed;

/** A component's ad listener. */
public final class AdListenerModule {
    public final AdEventListener listener;

    public AdListenerModule(AdEventListener listener) {
        this.listener = listener;
    }
}
