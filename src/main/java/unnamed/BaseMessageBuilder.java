/*
 * Only passes the default instance up to MessageBuilder and adds no behavior of its own.
 */
package unnamed;

/** A builder started from a message's default instance; see MessageBuilder. */
public class BaseMessageBuilder extends MessageBuilder {
    public BaseMessageBuilder(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
