/*
 * getMimeType picks an ExoPlayer MIME type from the lower-cased path of the URL, so query and
 * fragment are ignored, and defaults to HLS.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.util.MimeTypes;

import java.util.Locale;

public final class UriUtils {
    // The stream type for an explicit media item: by extension, HLS for links without a known one.
    public static String getMimeType(String url) {
        String path = Uri.parse(url).getPath();
        path = path == null ? "" : path.toLowerCase(Locale.ROOT);
        if (path.endsWith(".mpd")) return MimeTypes.APPLICATION_MPD;
        if (path.endsWith(".ism") || path.endsWith(".isml") || path.endsWith("/manifest")) return MimeTypes.APPLICATION_SS;
        if (path.endsWith(".mp4") || path.endsWith(".m4v")) return MimeTypes.VIDEO_MP4;
        if (path.endsWith(".ts")) return MimeTypes.VIDEO_MP2T;
        if (path.endsWith(".mp3")) return MimeTypes.AUDIO_MPEG;
        return MimeTypes.APPLICATION_M3U8;
    }
}
