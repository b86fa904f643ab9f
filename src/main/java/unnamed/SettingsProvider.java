/*
 * Interface for any source that hands out SettingsData through getSettings().
 */
package unnamed;

public interface SettingsProvider {
    public SettingsData getSettings();
}
