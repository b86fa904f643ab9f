/*
 * Immutable wrapper around the PrimaryInput it was built from.
 */
package unnamed;

/** What ProviderFactory builds from a PrimaryInput. */
public final class PrimaryResult {
    public final PrimaryInput input;

    public PrimaryResult(PrimaryInput input) {
        this.input = input;
    }
}
