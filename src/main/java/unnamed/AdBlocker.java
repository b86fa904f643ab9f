package unnamed;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.util.HashSet;
import java.util.Set;

public final class AdBlocker {
    public static final Set<String> blockedHosts = new HashSet<>();

    public static boolean isAd(String url) {
        String host = Uri.parse(url).getHost();
        while (host != null && !host.isEmpty()) {
            if (blockedHosts.contains(host)) {
                return true;
            }
            int dot = host.indexOf('.');
            host = dot < 0 ? null : host.substring(dot + 1);
        }
        return false;
    }

    public static WebResourceResponse emptyResponse() {
        return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
    }
}
