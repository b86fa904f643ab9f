/*
 * Normalises incoming links and supplies default request headers built from one Accept line
 * through RemoteConfig's header parser.
 */
package unnamed;

import java.util.HashMap;

public final class UrlHelper {
    // Trims the link and gives a scheme-less one http.
    public static String normalizeUrl(String url) {
        if (url == null) return "";
        url = url.trim();
        if (url.startsWith("//")) return "http:" + url;
        return url;
    }

    // Header lines used when the intent brings none.
    public static String[] getDefaultSources() {
        return new String[]{"Accept: */*"};
    }

    public static HashMap<String, String> getDefaultHeaders() {
        return RemoteConfig.getInstance().parseHeaders(getDefaultSources());
    }
}
