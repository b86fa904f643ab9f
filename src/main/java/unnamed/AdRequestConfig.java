/*
 * Mutable builder for an ad request: set unit, size and request, then call build.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

/** Collects an ad request's parts and builds it. */
public final class AdRequestConfig {
    public zzq adSize;
    public String adUnitId;
    public zzl request;

    public AdRequestSpec build() {
        // Checked in the order unit, size, request; the first missing one throws a
        // NullPointerException naming it.
        if (adUnitId == null) {
            throw new NullPointerException("ad unit must not be null");
        }
        if (adSize == null) {
            throw new NullPointerException("ad size must not be null");
        }
        if (request == null) {
            throw new NullPointerException("ad request must not be null");
        }
        // The spec's constructor takes a different order: unit, request, size.
        return new AdRequestSpec(adUnitId, request, adSize);
    }
}
