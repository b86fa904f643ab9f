/*
 * Builds zze error objects, filling a missing message from the code and a missing domain with the
 * ads SDK domain.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

/** Makes ad errors from their codes, with the code's message when none is given. */
public final class AdErrorFactory {
    private AdErrorFactory() {
    }

    public static zze newError(int code, String message, String domain) {
        // E.g. newError(3, null, null) gives code 3 with "No fill." and the default domain.
        if (message == null) {
            message = messageFor(code);
        }
        return new zze(code, message, domain == null ? "com.google.android.gms.ads" : domain);
    }

    static String messageFor(int code) {
        switch (code) {
            case 1:
                return "Invalid request.";
            case 3:
                return "No fill.";
            case 4:
                return "The ad can not be shown when app is not in foreground.";
            case 6:
                return "The ad is not ready.";
            case 7:
                return "Invalid ad size.";
            // Any code not listed, such as 0, 2 or 5, falls here.
            default:
                return "Internal error.";
        }
    }
}
