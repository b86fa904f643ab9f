/*
 * One shared verifier: any number other than 0 or 1, such as 2 or -1, is out of range.
 */
package unnamed;

/** Accepts the mode numbers 0 and 1. */
public final class ModeVerifier implements EnumVerifier {
    public static final ModeVerifier INSTANCE = new ModeVerifier();

    @Override
    public boolean isInRange(int number) {
        return number == 0 || number == 1;
    }
}
