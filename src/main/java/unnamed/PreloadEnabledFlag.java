/*
 * Adds nothing to AdFlag; it passes name and default value on.
 */
package unnamed;

/** An ad flag (see AdFlag). */
public class PreloadEnabledFlag extends AdFlag {
    public PreloadEnabledFlag(String name, Object defaultValue) {
        super(name, defaultValue);
    }
}
