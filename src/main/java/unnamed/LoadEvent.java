/*
 * Collects a load's outcome through setters, then condenses it into an immutable Record holding
 * the success flag, error code and request id.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

/** Builds the record of one load: its outcome, error and response. */
public final class LoadEvent {
    public boolean successful;
    public Throwable throwable;
    public zze error;
    public String requestId;
    public Object responseInfo;

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public void setError(zze error) {
        this.error = error;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResponseInfo(Object responseInfo) {
        this.responseInfo = responseInfo;
    }

    public Record build() {
        // The code comes from the error's zza field, or 0 when no error was set; the throwable and
        // response info are not carried into the record. build may be called again after more
        // setter calls, and each record reflects the values at that time.
        return new Record(successful, error == null ? 0 : error.zza, requestId);
    }

    /** A load's record. */
    public static final class Record {
        public final boolean successful;
        public final int errorCode;
        public final String requestId;

        public Record(boolean successful, int errorCode, String requestId) {
            this.successful = successful;
            this.errorCode = errorCode;
            this.requestId = requestId;
        }
    }
}
