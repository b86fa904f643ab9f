/*
 * Defines a message type whose handleOperation answers numbered requests from its base class.
 * Depending on the number, it returns a marker byte, a schema description, a fresh instance, a
 * builder or the shared default instance. A static block creates and registers that default
 * instance when the class loads.
 */
package unnamed;

public final class ConfigMessage extends ProtoMessageBase implements ProtoMessageView {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField0;
    private ConfigDetails config_;
    private int retryCount_;
    private int mode_;
    private long lastUpdateTimeMillis_;
    /**
     * Every new instance starts with timeoutMillis_ at 1000, including the registered default.
     */
    private int timeoutMillis_ = 1000;
    private int flags_;


    @Override
    public final Object handleOperation(int operation, Object argument) {
        // Operations are numbered from 1, so operation 3 lands in case 2 and yields the schema;
        // operation 2 and any number outside 1 to 6 return null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{ "", "", ModeVerifier.INSTANCE, "", "", "", "", "" });
            case 3:
                return new ConfigMessage();
            case 4:
                return new MessageBuilder(2);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }


    static {
        ConfigMessage config = new ConfigMessage();
        DEFAULT_INSTANCE = config;
        ProtoMessageBase.registerDefaultInstance(ConfigMessage.class, config);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
