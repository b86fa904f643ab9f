/*
 * Holds a value; it is created only through wrap, and unwrap returns the exact reference given,
 * null included.
 */
package unnamed;

/** Wraps a fetched value to unwrap it. */
public final class ResultResolver {
    public final Object value;

    private ResultResolver(Object value) {
        this.value = value;
    }

    public static ResultResolver wrap(Object value) {
        return new ResultResolver(value);
    }

    public Object unwrap() {
        return value;
    }
}
