/*
 * The three owner kinds, without OwnerSetting's UNSPECIFIED value.
 */
package unnamed;

/** Who owns an ad session's impression or media events. */
public enum OwnerKind {
    NATIVE, JAVASCRIPT, NONE
}
