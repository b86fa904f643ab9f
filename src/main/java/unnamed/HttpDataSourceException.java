/*
 * An IOException that keeps its cause plus the request spec, URI, response headers and byte count
 * recorded for a failed HTTP load.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class HttpDataSourceException extends IOException {

    public final Uri uri;

    public final DataSpec2 dataSpec;

    public final Map<String, List<String>> responseHeaders;

    /**
     * Count passed in by the caller, describing how many bytes had been loaded when the failure
     * was raised.
     */
    public final long bytesLoaded;

    public HttpDataSourceException(
            DataSpec2 dataSpec,
            Uri uri,
            Map<String, List<String>> responseHeaders,
            long bytesLoaded,
            Throwable cause
    ) {
        // With a non-null cause, IOException(Throwable) takes its message from cause.toString().
        super(cause);

        this.dataSpec = dataSpec;
        this.uri = uri;
        this.responseHeaders = responseHeaders;
        this.bytesLoaded = bytesLoaded;
    }
}
