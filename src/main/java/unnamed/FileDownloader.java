/*
 * Downloads a URL synchronously with HttpURLConnection into a file named from its last path
 * segment, then reports the file or a failure message to listener; network calls must stay off
 * Android's main thread.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

// Downloads a URL into the app's download folder and tells its listener the file or the error.
public final class FileDownloader {
    public final Context context;
    public DownloadCallback listener;
    public String path;

    public FileDownloader(Context context) {
        this.context = context;
    }

    public void download(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                // A status of 400 or more becomes an IOException such as "HTTP 404", so it reaches
                // onFailed like other errors.
                if (connection.getResponseCode() >= HttpURLConnection.HTTP_BAD_REQUEST) {
                    throw new java.io.IOException("HTTP " + connection.getResponseCode());
                }
                // ".../a/video.mp4?t=1" gives "video.mp4"; a URL ending in '/' gives "download".
                String name = url.substring(url.lastIndexOf('/') + 1);
                int cut = name.indexOf('?');
                if (cut >= 0) name = name.substring(0, cut);
                if (name.isEmpty()) name = "download";
                File dir = context.getExternalFilesDir(null);
                // getExternalFilesDir returns null when shared storage is unavailable.
                if (dir == null) dir = context.getFilesDir();
                File file = new File(dir, name);
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
                if (listener != null) listener.onDownloaded(file);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            // Catches everything, malformed URLs included; a null message is sent as the text
            // "null".
            if (listener != null) listener.onFailed(String.valueOf(e.getMessage()));
        }
    }
}
