/*
 * getBoolean falls back to the default when the property is unset or reading it is denied; any set
 * value other than true, ignoring case, reads as false.
 */
package unnamed;

/** Reads system properties. */
public final class SystemProps {
    private SystemProps() {
    }

    public static boolean getBoolean(String name, boolean defaultValue) {
        String value;
        try {
            value = System.getProperty(name);
        } catch (SecurityException e) {
            return defaultValue;
        }
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }
}
