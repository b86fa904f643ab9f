/*
 * INSTANCE holds null; get returns the holder itself, not a copy, so callers of get and value see
 * the same object and value.
 */
package unnamed;

/** Shared holder; get() gives the holder and value() its value. */
public final class SharedValue {
    public static final SharedValue INSTANCE = new SharedValue(null);
    private final Object value;

    public SharedValue(Object value) {
        this.value = value;
    }

    public SharedValue get() {
        return this;
    }

    public Object value() {
        return value;
    }
}
