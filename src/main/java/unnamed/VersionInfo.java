/*
 * Immutable pair of a version name string and an int version code.
 */
package unnamed;

/** A version name and code. */
public final class VersionInfo {
    public final String name;
    public final int code;

    public VersionInfo(String name, int code) {
        this.name = name;
        this.code = code;
    }
}
