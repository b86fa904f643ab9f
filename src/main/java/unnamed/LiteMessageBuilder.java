/*
 * Starts a builder from LiteMessage's default instance, whatever tag is passed.
 */
package unnamed;

/** Builds a LiteMessage. */
public final class LiteMessageBuilder extends MessageBuilder {
    public LiteMessageBuilder(BuilderTag tag) {
        super(LiteMessage.getDefaultInstance());
    }
}
