/*
 * Concatenates the four parts in order with no separators, e.g. format("a=", 1, ", b=", 2) gives
 * "a=1, b=2".
 */
package unnamed;

/** Joins message parts. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String first, int firstValue, String second, int secondValue) {
        return first + firstValue + second + secondValue;
    }
}
