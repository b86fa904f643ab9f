/*
 * Has no instances; its nested ClientProvider only keeps the client object it was given.
 */
package unnamed;

/** The client module. */
public final class ClientModule {
    private ClientModule() {
    }

    public static final class ClientProvider {
        public final Object client;

        public ClientProvider(Object client) {
            this.client = client;
        }
    }
}
