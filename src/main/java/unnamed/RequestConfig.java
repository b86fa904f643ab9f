package unnamed;

/** A request's config. */
public final class RequestConfig {
}
