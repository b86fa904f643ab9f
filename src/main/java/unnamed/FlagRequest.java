/*
 * Holds the FlagRetrieverHolder whose context the request concerns; nothing else.
 */
package unnamed;

/** A request to hear of flags read too early. */
public final class FlagRequest {
    public final FlagRetrieverHolder retrieverHolder;

    public FlagRequest(FlagRetrieverHolder retrieverHolder) {
        this.retrieverHolder = retrieverHolder;
    }
}
