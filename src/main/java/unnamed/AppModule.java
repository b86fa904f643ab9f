/*
 * A non-instantiable holder for AppProvider, which keeps the app object given at construction.
 */
package unnamed;

/** The app module: provides the app object. */
public final class AppModule {
    private AppModule() {
    }

    public static final class AppProvider {
        public final Object app;

        public AppProvider(Object app) {
            this.app = app;
        }
    }
}
