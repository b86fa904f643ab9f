/*
 * Keeps the state of one video preload: the url, the player, a CacheEntry built from the url, a
 * start time and abort, finish and release flags. Each progress, completion or error report is
 * recorded as one short line in reports, in call order. The report methods use only a few of their
 * arguments, and release() only sets a flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Preloads an ad video into the cache and reports how it goes. */
public class VideoPreloader {
    public final String url;
    public final PreloadPlayer player;
    public final CacheEntry cacheEntry;
    public long startTimeMs;
    public boolean abortRequested;
    public boolean finished;
    public long lastReportedBytes = -1L;
    public boolean released;
    /**
     * Appended to by the three report methods, oldest first; nothing here clears it.
     */
    public final List<String> reports = new ArrayList<>();

    public VideoPreloader(String url, PreloadPlayer player, long startTimeMs) {
        this.url = url;
        this.player = player;
        this.startTimeMs = startTimeMs;
        this.cacheEntry = new CacheEntry(url);
    }

    /** The cache key of a url: its hex hash. */
    public static String getCacheKey(String url) {
        // A null url hashes as 0, giving "cache:0"; for "a" (hash 97) the key is "cache:61".
        return "cache:" + Integer.toHexString(url == null ? 0 : url.hashCode());
    }

    public static String describeError(String reason, Exception e) {
        // For reason "timeout" and new IOException("x") this gives
        // "timeout/java.io.IOException:x"; a null message is appended as the text "null".
        return reason + "/" + e.getClass().getCanonicalName() + ":" + e.getMessage();
    }

    public void reportProgress(String url, String cacheKey, long loaded, long total, boolean started, long fromNetwork, long fromCache, long read, int activePlayers, int totalPlayers) {
        reports.add("progress " + loaded + "/" + total);
    }

    public void reportComplete(String url, String cacheKey, long total) {
        reports.add("complete " + total);
    }

    public void reportError(String url, String cacheKey, String reason, String details) {
        reports.add("error " + reason);
    }

    public void release() {
        released = true;
    }
}
