package unnamed;

/** Takes a value to act on. */
public interface Disposable {
    void accept(Object value);
}
