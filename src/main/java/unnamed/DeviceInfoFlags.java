/*
 * Defines a long ad flag for the device info cache expiry, with a default of 300000 ms, which is
 * five minutes.
 */
package unnamed;

public final class DeviceInfoFlags {
    public static final AdFlag DEVICE_INFO_CACHE_EXPIRY = AdFlag.ofLong("gads:device_info_caching_expiry_ms:expiry", 300000L);
}
