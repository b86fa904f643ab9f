/*
 * Validates and stores the ownership and type settings of an ad session, then writes them into
 * session configuration builders. create checks the enum-typed values before calling the enum
 * constructor. applyTo reads the fields back as OwnerSetting, String and MediaEventsSetting, so it
 * works only on an instance built with the second constructor.
 */
package unnamed;

public final class AdSession implements ConfigUpdate {
    /**
     * Fields are typed Object because the two constructors store different types in them, and
     * applyTo casts them back.
     */
    public Object impressionType;
    public Object creativeType;
    public final Object impressionOwner;
    public Object mediaOwner;

    /**
     * Only the impression owner is checked; any mediaOwner, including NONE, is accepted.
     */
    public static AdSession create(ImpressionKind impressionType, CreativeKind creativeType, OwnerKind impressionOwner, OwnerKind mediaOwner) {

        OwnerKind nativeOwner = OwnerKind.NATIVE;

        if (impressionOwner == OwnerKind.NONE) {
            throw new IllegalArgumentException("Impression owner is none");
        }

        // A JavaScript-defined impression type needs a non-native owner: DEFINED_BY_JAVASCRIPT
        // with NATIVE throws, but with any other owner except NONE it passes.
        if (impressionType == ImpressionKind.DEFINED_BY_JAVASCRIPT && impressionOwner == nativeOwner) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as " +
                    "DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }

        // Same rule for the creative type, and it throws the same message.
        if (creativeType == CreativeKind.DEFINED_BY_JAVASCRIPT && impressionOwner == nativeOwner) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as " +
                    "DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }

        return new AdSession(impressionType, creativeType, impressionOwner, mediaOwner);
    }

    public AdSession(ImpressionKind impressionType, CreativeKind creativeType, OwnerKind impressionOwner, OwnerKind mediaOwner) {
        this.impressionType = impressionType;
        this.creativeType = creativeType;
        this.impressionOwner = impressionOwner;
        this.mediaOwner = mediaOwner;
    }

    /**
     * Takes its arguments in a different order from the first constructor: owner, impression type,
     * media events owner, creative type.
     */
    public AdSession(OwnerSetting impressionOwner, String impressionType, MediaEventsSetting videoEventsOwner, String creativeType) {
        this.impressionOwner = impressionOwner;
        this.impressionType = impressionType;
        this.mediaOwner = videoEventsOwner;
        this.creativeType = creativeType;
    }

    @Override
    public final void applyTo(SessionConfigBuilder ad) {
        OwnerSetting impressionOwner = (OwnerSetting) this.impressionOwner;
        String impressionType = (String) this.impressionType;
        MediaEventsSetting mediaEventsOwner = (MediaEventsSetting) this.mediaOwner;
        String creativeType = (String) this.creativeType;

        // Before each write, the code copies the builder's instance if needsCopy is set, then
        // clears the flag, so later writes skip the copy.
        OwnerConfigBuilder ownerBuilder = ad.getOwnerConfig().toBuilder();
        if (ownerBuilder.needsCopy) {
            ownerBuilder.copyInstance();
            ownerBuilder.needsCopy = false;
        }
        OwnerConfig.setImpressionOwner((OwnerConfig) ownerBuilder.instance, impressionOwner);
        ad.setOwnerConfig(ownerBuilder);
        // The session instance is read after setOwnerConfig, so the type config is taken from the
        // updated session.
        SessionConfig config = (SessionConfig) ad.instance;
        TypeConfigBuilder typeBuilder = config.getTypeConfig().toBuilder();

        if (typeBuilder.needsCopy) {
            typeBuilder.copyInstance();
            typeBuilder.needsCopy = false;
        }
        TypeConfig.setImpressionType((TypeConfig) typeBuilder.instance, impressionType);
        if (typeBuilder.needsCopy) {
            typeBuilder.copyInstance();
            typeBuilder.needsCopy = false;
        }
        // The media events owner goes into the type config, not the owner config.
        TypeConfig.setMediaEventsOwner((TypeConfig) typeBuilder.instance, mediaEventsOwner);
        ad.setTypeConfig(typeBuilder);

        if (ad.needsCopy) {
            ad.copyInstance();
            ad.needsCopy = false;
        }
        // The creative type is written directly on the session instance, after both sub-configs
        // are stored.
        SessionConfig.setCreativeType((SessionConfig) ad.instance, creativeType);
    }
}
