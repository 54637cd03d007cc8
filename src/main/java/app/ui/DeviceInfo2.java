package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;
import java.util.TimeZone;

/** The device facts DeviceInfoUtils collects. Apps cannot read the IMEI or the MAC address: those are empty. */
public final class DeviceInfo2 {

    private DeviceInfo2() {
    }

    public static String getImei(Context context) {
        return "";
    }

    public static String getModel(Context context) {
        return Build.MODEL;
    }

    public static String getBrand(Context context) {
        return Build.BRAND;
    }

    public static String getManufacturer(Context context) {
        return Build.MANUFACTURER;
    }

    public static int getSdkVersion(Context context) {
        return Build.VERSION.SDK_INT;
    }

    public static String getOsVersion(Context context) {
        return Build.VERSION.RELEASE;
    }

    public static String getDisplay(Context context) {
        return Build.DISPLAY;
    }

    public static String getResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    public static String getLanguage(Context context) {
        return Locale.getDefault().getLanguage();
    }

    public static String getCountry(Context context) {
        return Locale.getDefault().getCountry();
    }

    public static String getTimezone(Context context) {
        return TimeZone.getDefault().getID();
    }

    public static String getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    public static String getMacAddress(Context context) {
        return DeviceInfo.getMac(context);
    }

    public static String getMacFallback(Context context) {
        return DeviceInfo.getMac(context);
    }
}
