/*
 * Adds nothing to AdFlag; passes its name and default value straight through.
 */
package unnamed;

/** An ad flag (see AdFlag). */
public class LongFlag extends AdFlag {
    public LongFlag(String name, Object defaultValue) {
        super(name, defaultValue);
    }
}
