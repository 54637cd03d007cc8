// Stand-in for the MIUI framework's miuix.core.util.SystemProperties (RegionUtil reads the device region).
// No MIUI properties here: each look-up answers the caller's default.
package miuix.core.util;

public class SystemProperties {

    public static String get(String key, String defaultValue) {
        return defaultValue;
    }
}
