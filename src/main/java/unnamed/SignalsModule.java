/*
 * Bundles a SignalsProvider with a LoaderState, both fixed at construction for the component.
 */
package unnamed;

/** A component's signals. */
public final class SignalsModule {
    public final SignalsProvider signalsProvider;
    public final LoaderState loaderState;

    public SignalsModule(SignalsProvider signalsProvider, LoaderState loaderState) {
        this.signalsProvider = signalsProvider;
        this.loaderState = loaderState;
    }
}
