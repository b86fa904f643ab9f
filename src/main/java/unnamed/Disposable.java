/*
 * A single-method callback that receives one object of any type.
 */
package unnamed;

/** Takes one object and acts on it. */
public interface Disposable {
    void accept(Object object);
}
