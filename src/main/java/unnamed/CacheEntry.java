/*
 * Keeps the entry's URL in a final field set at construction.
 */
package unnamed;

/** A video cache entry. */
public final class CacheEntry {
    public final String url;

    public CacheEntry(String url) {
        this.url = url;
    }
}
