/*
 * Wraps one value fixed at construction and hands it back unchanged from every get() call as a
 * ResultSource.
 */
package unnamed;

/** A result source holding one value. */
public class UtilAccessor implements ResultSource {
    public final Object value;

    public UtilAccessor(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
