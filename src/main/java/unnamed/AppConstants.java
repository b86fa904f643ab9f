/*
 * Holds one string constant computed by MediaUtil.xorDecode when the class loads.
 */
package unnamed;

public final class AppConstants {
    public static final String value = MediaUtil.xorDecode(new byte[]{}, new byte[]{});
}
