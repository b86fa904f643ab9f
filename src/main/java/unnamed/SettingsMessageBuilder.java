/*
 * Always starts from SettingsMessage's default instance, whatever tag is passed.
 */
package unnamed;

/** Builds a SettingsMessage. */
public final class SettingsMessageBuilder extends MessageBuilder {
    public SettingsMessageBuilder(BuilderTag tag) {
        super(SettingsMessage.getDefaultInstance());
    }
}
