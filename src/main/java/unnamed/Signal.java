/*
 * Each default calls the other, so an implementer that overrides neither recurses until the stack
 * overflows.
 */
package unnamed;

/** Something that writes one signal into a target (a Bundle or a JSONObject). Implementers override one of the two. */
public interface Signal {
    default void apply(Object target) {
        accept(target);
    }

    default void accept(Object target) {
        apply(target);
    }
}
