package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

public final class UriUtils {
    // Mime type for a link's stream format; links without a known extension are taken as HLS.
    public static String getMimeType(String url) {
        switch (Util.inferContentType(Uri.parse(url))) {
            case C.CONTENT_TYPE_DASH:
                return MimeTypes.APPLICATION_MPD;
            case C.CONTENT_TYPE_SS:
                return MimeTypes.APPLICATION_SS;
            case C.CONTENT_TYPE_RTSP:
                return MimeTypes.APPLICATION_RTSP;
            default:
                return MimeTypes.APPLICATION_M3U8;
        }
    }
}
