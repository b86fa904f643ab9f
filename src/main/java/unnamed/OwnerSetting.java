/*
 * Same owners as OwnerKind, plus UNSPECIFIED as its first constant.
 */
package unnamed;

/** The impression owner a session config records. */
public enum OwnerSetting {
    UNSPECIFIED, NATIVE, JAVASCRIPT, NONE
}
