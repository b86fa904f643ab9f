/*
 * Immutable result of AdRequestConfig.build; when built that way all three fields are non-null,
 * though this public constructor checks nothing.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

/** A built ad request: unit, request and size. */
public final class AdRequestSpec {
    public final String adUnitId;
    public final zzl request;
    public final zzq adSize;

    public AdRequestSpec(String adUnitId, zzl request, zzq adSize) {
        this.adUnitId = adUnitId;
        this.request = request;
        this.adSize = adSize;
    }
}
