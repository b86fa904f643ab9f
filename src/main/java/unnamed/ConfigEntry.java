/*
 * Keeps one name fixed at construction, such as "primary" for ConfigEntries.PRIMARY.
 */
package unnamed;

/** A named config entry. */
public final class ConfigEntry {
    public final String name;

    public ConfigEntry(String name) {
        this.name = name;
    }
}
