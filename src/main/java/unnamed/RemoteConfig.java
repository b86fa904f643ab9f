/*
 * A single instance created when the class loads; defaultUserAgent is public and can be changed,
 * and parseHeaders keeps no state.
 */
package unnamed;

import android.os.Build;

import java.util.HashMap;

// Request settings for the players: the default user agent and the header lines of a source list.
public final class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();
    /**
     * Built once, when the class loads, from the platform's release string.
     */
    public String defaultUserAgent = "Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + ") TorribexPlayer";

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    // "Name: value" lines to a header map; lines without a name are skipped.
    public HashMap<String, String> parseHeaders(String[] sources) {
        HashMap<String, String> headers = new HashMap<>();
        if (sources == null) return headers;
        for (String line : sources) {
            // A null line gets -1 and is then skipped like a line without a colon.
            int at = line == null ? -1 : line.indexOf(':');
            // Skips a colon at position 0 and names that are only spaces; for example "Accept:
            // text/html" gives Accept mapped to text/html.
            if (at <= 0 || line.substring(0, at).trim().isEmpty()) continue;
            // The line is split only at the first colon, so later colons stay in the value; when a
            // name repeats, the last line wins.
            headers.put(line.substring(0, at).trim(), line.substring(at + 1).trim());
        }
        return headers;
    }
}
