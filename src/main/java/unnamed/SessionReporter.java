/*
 * Receives a session's load reporting: errors, load events, the request id and response info, plus
 * a flush call.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

/** Reports a session's load events. */
public interface SessionReporter {
    void reportError(zze error);

    void addEvent(LoadEvent event);

    void flush();

    void setRequestId(String requestId);

    void setResponseInfo(Object responseInfo);
}
