/*
 * Generic immutable box that holds one value of type T.
 */
package unnamed;

/** Wraps an object to hand it across an interface. */
public final class WrappedObject<T> {
    public final T value;

    public WrappedObject(T value) {
        this.value = value;
    }
}
