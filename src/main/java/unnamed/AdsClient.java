/*
 * Each client makes one signals provider, size helper and request flags object at construction,
 * and its getters always return those same instances.
 */
package unnamed;

/** The ads client: what loaders build their components from. */
public class AdsClient {
    public final SignalsProvider signalsProvider = new SignalsProvider();
    public final AdSizeHelper adSizeHelper = new AdSizeHelper();
    public final RequestFlags requestFlags = new RequestFlags();

    public SignalsProvider getSignalsProvider() {
        return signalsProvider;
    }

    public AdSizeHelper getAdSizeHelper() {
        return adSizeHelper;
    }

    public RequestFlags getRequestFlags() {
        return requestFlags;
    }

    /**
     * A fresh, empty builder on each call; its modules must be filled in before build.
     */
    public AdComponentBuilder newComponentBuilder() {
        return new AdComponentBuilder();
    }
}
