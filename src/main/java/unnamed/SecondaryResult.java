/*
 * Holds a SecondaryInput and the SharedDefaults, both stored by reference as given.
 */
package unnamed;

/** What ProviderFactory builds from a SecondaryInput and the shared defaults. */
public final class SecondaryResult {
    public final SecondaryInput input;
    public final SharedDefaults defaults;

    public SecondaryResult(SecondaryInput input, SharedDefaults defaults) {
        this.input = input;
        this.defaults = defaults;
    }
}
