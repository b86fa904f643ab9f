/*
 * Starts from AdConfigProto's default instance; the tag argument is ignored.
 */
package unnamed;

/** Builds a AdConfigProto. */
public final class AdConfigProtoBuilder extends MessageBuilder {
    public AdConfigProtoBuilder(BuilderTag tag) {
        super(AdConfigProto.getDefaultInstance());
    }
}
