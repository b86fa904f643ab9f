/*
 * Holds the verifier for ad config mode numbers; the class can't be instantiated.
 */
package unnamed;

/** Modes of an ad config: 0 unknown, 1 default. VERIFIER accepts exactly these. */
public final class AdConfigMode {
    public static final EnumVerifier VERIFIER = number -> number == 0 || number == 1;

    private AdConfigMode() {
    }
}
