/*
 * Defines a message with two ByteBlock fields and a count. The constructor sets both blocks to
 * ByteBlock.EMPTY, so every new instance starts with them empty, including the default one
 * registered in the static block. handleOperation maps the base class's numbered requests to a
 * marker byte, schema info, a new instance, a PairMessageBuilder or the default instance.
 */
package unnamed;

public final class PairMessage extends ProtoMessageBase implements ProtoMessageView {
    private static final PairMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private ByteBlock primary_;
    private ByteBlock secondary_;
    private int count_;

    static {
        PairMessage message = new PairMessage();
        DEFAULT_INSTANCE = message;
        ProtoMessageBase.registerDefaultInstance(PairMessage.class, message);
    }

    public PairMessage() {
        ByteBlock empty = ByteBlock.EMPTY;
        this.primary_ = empty;
        this.secondary_ = empty;
    }

    @Override
    public final Object handleOperation(int operation, Object argument) {
        // Cases are offset by one: operation 5 gives the builder, while 2 or any number outside 1
        // to 6 gives null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{ "", "", "", "" });
            case 3:
                return new PairMessage();
            case 4:
                return new PairMessageBuilder((BuilderTag) null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static PairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
