/*
 * Implementations answer true for numbers that name a defined enum value.
 */
package unnamed;

/** Tells whether a number is a known value of an enum field. */
public interface EnumVerifier {
    boolean isInRange(int number);
}
