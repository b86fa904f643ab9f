/*
 * Cannot be made outside this class, since its only constructor is private and empty.
 */
package unnamed;

/** Only selects a builder constructor. */
public final class BuilderOption {
    private BuilderOption() {
    }
}
