/*
 * get always returns null, so callers must handle an absent result.
 */
package unnamed;

/** A result source that gives nothing. */
public final class FallbackSource implements ResultSource {
    @Override
    public Object get() {
        return null;
    }
}
