/*
 * Has no instances, since its only constructor is private.
 */
package unnamed;

/** Only selects a builder constructor. */
public final class Settings {
    private Settings() {
    }
}
