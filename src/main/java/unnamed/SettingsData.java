package unnamed;

/** Settings read by a SettingsProvider. */
public final class SettingsData {
}
