/*
 * startTrace builds a fresh TraceSpan from the key and format on every call.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzl;

/** Starts request traces. */
public final class TraceUtil {
    private TraceUtil() {
    }

    public static TraceSpan startTrace(Context context, String key, int format, zzl request) {
        return new TraceSpan(key, format);
    }
}
