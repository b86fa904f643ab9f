/*
 * Adds nothing to MessageBuilder; it only passes the default instance on.
 */
package unnamed;

/** A builder started from a message's default instance; see MessageBuilder. */
public class MessageBuilderBase extends MessageBuilder {
    public MessageBuilderBase(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
