/*
 * get and provide both return the same stored RequestConfig; provide overrides ResultSource's
 * default and narrows the return type.
 */
package unnamed;

/** Provides the request config. */
public class RequestConfigModule implements ResultSource {
    public final RequestConfig config;

    public RequestConfigModule(RequestConfig config) {
        this.config = config;
    }

    @Override
    public Object get() {
        return config;
    }

    @Override
    public RequestConfig provide() {
        return config;
    }
}
