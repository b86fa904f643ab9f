/*
 * Has no instances; FALLBACK is one FallbackSource shared by every user.
 */
package unnamed;

/** Shared result sources. */
public final class Sources {
    public static final FallbackSource FALLBACK = new FallbackSource();

    private Sources() {
    }
}
