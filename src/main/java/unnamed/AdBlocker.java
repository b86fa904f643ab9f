/*
 * Decides whether a request URL's host is on a newline-separated block list, and supplies the
 * empty response that stands in for a blocked request.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.util.Locale;

// Hosts whose requests the web player answers with an empty response.
public final class AdBlocker {
    public static String blockList = "doubleclick.net\ngoogleadservices.com\ngooglesyndication.com\nadservice.google.com\npopads.net\npropellerads.com\nadsterra.com\nexoclick.com";

    /**
     * Returns false when the URL can't be parsed or has no host.
     */
    public static boolean isBlocked(String url) {
        String host;
        try {
            host = Uri.parse(url).getHost();
        } catch (Exception e) {
            return false;
        }
        if (host == null) return false;
        // Lowercased with the root locale so matching doesn't depend on the device language.
        host = host.toLowerCase(Locale.ROOT);
        for (String blocked : blockList.split("\n")) {
            blocked = blocked.trim();
            // Matches the entry itself or any subdomain: entry x.net blocks x.net and a.x.net, but
            // not ax.net; blank entries, such as one after a trailing newline, are skipped.
            if (!blocked.isEmpty() && (host.equals(blocked) || host.endsWith("." + blocked))) return true;
        }
        return false;
    }

    public static WebResourceResponse emptyResponse() {
        // Each call gives a new zero-length stream, since a stream can be read only once.
        return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
    }
}
