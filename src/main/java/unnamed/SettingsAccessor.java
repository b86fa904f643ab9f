/*
 * Returns on every get exactly the object given at construction, null included.
 */
package unnamed;

/** A result source holding one value. */
public class SettingsAccessor implements ResultSource {
    public final Object value;

    public SettingsAccessor(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
