/*
 * Media events owner values a session config can hold, including UNSPECIFIED.
 */
package unnamed;

/** The media events owner a session config records. */
public enum MediaEventsSetting {
    UNSPECIFIED, NATIVE, JAVASCRIPT, NONE
}
