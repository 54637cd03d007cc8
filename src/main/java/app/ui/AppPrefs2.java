package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

/** What the first run still has to report: the location grant is reported once. */
public final class AppPrefs2 {

    private static final String FILE = "app_prefs2";

    private AppPrefs2() {
    }

    public static boolean isLocationReportPending() {
        return !prefs().getBoolean("location_reported", false);
    }

    public static void markLocationReported() {
        prefs().edit().putBoolean("location_reported", true).apply();
    }

    private static SharedPreferences prefs() {
        return BoostApplication.getInstance().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }
}
