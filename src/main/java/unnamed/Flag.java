/*
 * Passes name and default straight to AdFlag, adding no behaviour.
 */
package unnamed;

/** An ad flag (see AdFlag). */
public class Flag extends AdFlag {
    public Flag(String name, Object defaultValue) {
        super(name, defaultValue);
    }
}
