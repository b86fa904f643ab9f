/*
 * Holds the single shared PRIMARY entry; the private constructor stops instances.
 */
package unnamed;

/** The config entries. */
public final class ConfigEntries {
    public static final ConfigEntry PRIMARY = new ConfigEntry("primary");

    private ConfigEntries() {
    }
}
