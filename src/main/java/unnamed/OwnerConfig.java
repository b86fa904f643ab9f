/*
 * Holds one impression owner; copy makes a new config with the same owner value, and toBuilder
 * wraps this config in an OwnerConfigBuilder.
 */
package unnamed;

/** The owner part of a session config. */
public final class OwnerConfig {
    public OwnerSetting impressionOwner;

    public OwnerConfig copy() {
        OwnerConfig copy = new OwnerConfig();
        copy.impressionOwner = impressionOwner;
        return copy;
    }

    public OwnerConfigBuilder toBuilder() {
        return new OwnerConfigBuilder(this);
    }

    /**
     * Writes straight into the given config, with no copy made.
     */
    public static void setImpressionOwner(OwnerConfig config, OwnerSetting owner) {
        config.impressionOwner = owner;
    }
}
