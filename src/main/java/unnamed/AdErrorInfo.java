/*
 * A second entry point for building ad errors; it passes all three arguments straight to
 * AdErrorFactory.newError.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

/** Makes ad errors from their codes. */
public final class AdErrorInfo {
    private AdErrorInfo() {
    }

    public static zze create(int code, String message, String domain) {
        return AdErrorFactory.newError(code, message, domain);
    }
}
