/*
 * Passes its name and default value to AdFlag and adds nothing.
 */
package unnamed;

/** An ad flag (see AdFlag). */
public class BooleanFlag extends AdFlag {
    public BooleanFlag(String name, Object defaultValue) {
        super(name, defaultValue);
    }
}
