/*
 * Bundles an error listener with the shared ErrorConverter. A failure goes through the converter:
 * an AdLoadException gives back the zze error it carries, and any other failure becomes a generic
 * error.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

/** The parts of a request: how failures become ad errors, and who hears of them. */
public final class RequestComponents {
    public final ErrorListener errorListener;

    public RequestComponents(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public ErrorConverter errorConverter() {
        return ErrorConverter.INSTANCE;
    }

    public ErrorListener errorListener() {
        return errorListener;
    }

    /** Turns a failure into an ad error: an ad error's own, else internal error. */
    public static final class ErrorConverter {
        public static final ErrorConverter INSTANCE = new ErrorConverter();

        /**
         * Only AdLoadException and its subclasses are unwrapped, matched by instanceof; any other
         * Throwable, even one whose cause is an AdLoadException, gets AdErrorFactory.newError(0,
         * null, null).
         */
        public zze convert(Throwable failure) {
            if (failure instanceof AdLoadException) {
                return ((AdLoadException) failure).error;
            }
            return AdErrorFactory.newError(0, null, null);
        }
    }

    /** A failure carrying its ad error. */
    public static final class AdLoadException extends Exception {
        public final zze error;

        public AdLoadException(zze error) {
            // Reads error.zzb for the message, so a null error throws NullPointerException here.
            super(error.zzb);
            this.error = error;
        }
    }
}
