package app.ui;

import android.util.Log;

import miuix.core.util.SystemProperties;

public class RegionUtil {

    public static final String REGION_IN = "IN";
    public static final String REGION_ID = "ID";
    public static final String REGION_RU = "RU";
    public static final String REGION_ES = "ES";

    public static String getRegion() {
        try {
            return SystemProperties.get("ro.miui.region", "CN");
        } catch (Throwable t) {
            Log.d("MarketManager", t.toString());
        }
        return "CN";
    }
}
