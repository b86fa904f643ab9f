/*
 * Passes name and default straight to AdFlag with nothing added.
 */
package unnamed;

/** An ad flag (see AdFlag). */
public class IntFlag extends AdFlag {
    public IntFlag(String name, Object defaultValue) {
        super(name, defaultValue);
    }
}
