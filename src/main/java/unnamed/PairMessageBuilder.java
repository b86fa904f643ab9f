/*
 * A MessageBuilder whose default instance is always PairMessage's, whatever the tag.
 */
package unnamed;

/** Builds a PairMessage. */
public final class PairMessageBuilder extends MessageBuilder {
    public PairMessageBuilder(BuilderTag tag) {
        super(PairMessage.getDefaultInstance());
    }
}
