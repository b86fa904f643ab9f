/*
 * Joins three parts into one string key.
 */
package unnamed;

/** Builds signal keys. */
public final class KeyUtils {
    private KeyUtils() {
    }

    /** The key of an ad unit within a context and request: parts joined by '#'. */
    public static String composeKey(String context, String adUnit, String requestKey) {
        // For example ("ctx", "unit", "r1") gives "ctx#unit#r1"; a null part appears as "null".
        return context + "#" + adUnit + "#" + requestKey;
    }
}
