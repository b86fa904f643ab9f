/*
 * Converts an incoming `Bundle` to JSON with `zzay.zzb().toJson`, hands it to the
 * `AdSignalSource`, and returns that source's pending result.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzay;

import org.json.JSONException;

public final class BundleConverter implements AsyncTransform {
    public final AdSignalSource source;

    public BundleConverter(AdSignalSource adSignalSource) {
        this.source = adSignalSource;
    }

    @Override // unnamed.AsyncTransform
    public final PendingResult apply(Object bundle) throws JSONException {
        return this.source.handle(zzay.zzb().toJson((Bundle) bundle));
    }
}
