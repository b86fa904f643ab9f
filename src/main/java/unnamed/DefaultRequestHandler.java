/*
 * Message builder whose two constructors both start from the RequestMessage default instance.
 */
package unnamed;

public final class DefaultRequestHandler extends BaseMessageBuilder implements MessageAccess {
    public DefaultRequestHandler() {
        super(RequestMessage.defaultInstance());
    }

    public DefaultRequestHandler(BuilderOption option) {
        super(RequestMessage.defaultInstance());
    }
}
