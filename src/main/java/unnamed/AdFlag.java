/*
 * A named flag that always reports its default; ofLong and ofBoolean box the value into an Object.
 */
package unnamed;

/** A named ad flag with a default value; no config server here, so its value is the default. */
public class AdFlag implements java.util.function.Supplier<Object> {
    public final String name;
    public final Object defaultValue;

    public AdFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static AdFlag ofLong(String name, long defaultValue) {
        return new AdFlag(name, defaultValue);
    }

    public static AdFlag ofBoolean(String name, boolean defaultValue) {
        return new AdFlag(name, defaultValue);
    }

    /**
     * Returns the default every time; get routes through here, so a subclass overriding value
     * changes get as well.
     */
    public Object value() {
        return defaultValue;
    }

    @Override
    public Object get() {
        return value();
    }
}
