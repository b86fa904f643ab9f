/*
 * get() returns the value passed to the constructor, the same object on every call.
 */
package unnamed;

/** A result source holding one value. */
public class ClockAccessor implements ResultSource {
    public final Object value;

    public ClockAccessor(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
