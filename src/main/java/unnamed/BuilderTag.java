/*
 * No instance is made outside this class, since its only constructor is private.
 */
package unnamed;

/** Only tells builder constructors apart. */
public final class BuilderTag {
    private BuilderTag() {
    }
}
