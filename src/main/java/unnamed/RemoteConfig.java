package unnamed;

import java.util.HashMap;

public final class RemoteConfig {
    public static RemoteConfig instance;

    public String defaultUserAgent = "";

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    // The first entry is the link itself; each later entry is one "name<separator>value" header (a header needs a name).
    public final HashMap<String, String> parseHeaders(String[] sources) {
        HashMap<String, String> headers = new HashMap<>();
        if (sources == null) {
            return headers;
        }
        String separator = MediaUtil.xorDecode(new byte[]{}, new byte[]{});
        for (int i = 1; i < sources.length; i++) {
            int at = sources[i].indexOf(separator);
            if (at > 0) {
                headers.put(sources[i].substring(0, at).trim(), sources[i].substring(at + separator.length()).trim());
            }
        }
        return headers;
    }

    public final HashMap<String, String> getHeaders(String[] sources) {
        return parseHeaders(sources);
    }
}
