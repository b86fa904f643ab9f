/*
 * A message with one string field and a presence bit. A shared default instance is created and
 * registered when the class loads, and builders are made from it.
 */
package unnamed;

public final class LiteMessage extends BaseLiteMessage implements LiteMessageContract {
    private static final LiteMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String value = "";

    static {
        LiteMessage message = new LiteMessage();
        DEFAULT_INSTANCE = message;
        BaseLiteMessage.registerDefaultInstance(LiteMessage.class, message);
    }

    // Dispatches the generated-message operations by their index.
    @Override
    public final Object dynamicMethod(int operation, Object arg) {
        // Operation numbers are shifted by one. Example: operation 4 gives case 3 and returns a
        // fresh message; 1 gives byte 1, 6 gives the default instance, and 2 or any unlisted
        // number gives null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new LiteMessage();
            case 4:
                return new LiteMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static LiteMessageBuilder newBuilder() {
        return (LiteMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LiteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setValue(LiteMessage message, String value) {
        // Bit 0 of bitField0 marks the value as set, and it stays set even if the new value is
        // empty.
        message.bitField0 |= 1;
        message.value = value;
    }
}
