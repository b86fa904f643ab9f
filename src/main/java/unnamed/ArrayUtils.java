/*
 * Holds two shared constants, an empty String array and the UTF-8 charset, and an order-preserving
 * intersection of two object arrays.
 */
package unnamed;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class ArrayUtils {
    public static final String[] EMPTY_STRINGS = new String[0];
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Walks first in order. For each element that equals some element of second, it adds the first
     * matching element of second, so duplicates in first repeat in the result. Cost is O(n*m), and
     * elements of first must be non-null because equals is called on them. The returned array's
     * runtime component type is String.
     */
    public static Object[] intersect(Object[] first, Object[] second) {
        ArrayList result = new ArrayList();
        for (Object item : first) {
            for (Object other : second) {
                if (item.equals(other)) {
                    result.add(other);
                    break;
                }
            }
        }
        return result.toArray((Object[]) Array.newInstance(String.class, result.size()));
    }
}
