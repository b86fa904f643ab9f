/*
 * Cannot be instantiated; its nested Builder only keeps the client provider and the app object as
 * final fields and builds nothing yet.
 */
package unnamed;

/** The provider graph. */
public final class ProviderGraph {
    private ProviderGraph() {
    }

    /** Builds the graph from the client provider and the app. */
    public static final class Builder {
        public final ClientModule.ClientProvider clientProvider;
        public final Object app;

        public Builder(ClientModule.ClientProvider clientProvider, Object app) {
            this.clientProvider = clientProvider;
            this.app = app;
        }
    }
}
