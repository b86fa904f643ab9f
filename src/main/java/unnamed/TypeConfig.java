/*
 * Holds an impression type and a media-events owner; toBuilder wraps this instance itself, not a
 * copy, in a TypeConfigBuilder, and the static setters change the given config directly.
 */
package unnamed;

/** The type part of a session config. */
public final class TypeConfig {
    public String impressionType;
    public MediaEventsSetting mediaEventsOwner;

    public TypeConfig copy() {
        // Shallow: the copy shares the same MediaEventsSetting object.
        TypeConfig copy = new TypeConfig();
        copy.impressionType = impressionType;
        copy.mediaEventsOwner = mediaEventsOwner;
        return copy;
    }

    public TypeConfigBuilder toBuilder() {
        return new TypeConfigBuilder(this);
    }

    public static void setImpressionType(TypeConfig config, String impressionType) {
        config.impressionType = impressionType;
    }

    public static void setMediaEventsOwner(TypeConfig config, MediaEventsSetting owner) {
        config.mediaEventsOwner = owner;
    }
}
