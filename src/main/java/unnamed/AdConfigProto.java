/*
 * Defines a message type with a mode and two nested config messages, and records which of them are
 * set in a presence bit mask. When the class loads it creates one default instance and registers
 * it with ProtoMessage. Builders come from that instance through createBuilder, and the base class
 * reaches this type's factories through dynamicMethod. The static setters write a field and then
 * set its presence bit.
 */
package unnamed;

import java.util.Objects;

public final class AdConfigProto extends ProtoMessage implements ProtoMessageOrBuilder {
    private static final AdConfigProto DEFAULT_INSTANCE;
    /**
     * Presence bits are 1 for mode, 2 for the primary config and 4 for the secondary config, so
     * setting both configs on a fresh message gives 6.
     */
    private int bitField0;
    private int mode;
    private PrimaryConfigProto primaryConfig;
    private SecondaryConfigProto secondaryConfig;

    static {
        AdConfigProto defaultInstance = new AdConfigProto();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(AdConfigProto.class, defaultInstance);
    }

    // Handles the generated-message operations, selected by index.
    @Override
    public final Object dynamicMethod(int operation, Object arg) {
        // The operation code is shifted down by one. Operation 1 returns 1, 3 returns the schema
        // info, 4 a new message, 5 a new builder and 6 the default instance, while operation 2 and
        // any other value return null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", AdConfigMode.VERIFIER, "", ""};
                return new ProtoMessageInfo(DEFAULT_INSTANCE,
                        "", fields);
            case 3:
                return new AdConfigProto();
            case 4:
                return new AdConfigProtoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static AdConfigProtoBuilder newBuilder() {
        return (AdConfigProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AdConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setPrimaryConfig(AdConfigProto adConfig, PrimaryConfigProto config) {
        Objects.requireNonNull(config);
        adConfig.primaryConfig = config;
        adConfig.bitField0 |= 2;
    }

    public static void setSecondaryConfig(AdConfigProto adConfig, SecondaryConfigProto config) {
        Objects.requireNonNull(config);
        adConfig.secondaryConfig = config;
        adConfig.bitField0 |= 4;
    }

    public static void setDefaultMode(AdConfigProto adConfig) {
        adConfig.mode = 1;
        adConfig.bitField0 |= 1;
    }
}
