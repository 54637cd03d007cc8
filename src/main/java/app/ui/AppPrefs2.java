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

    /** Whether the result page shows the news tabs under its header. */
    public static boolean isNewsTabEnabled() {
        return prefs().getBoolean("news_tab_enabled", true);
    }

    /** Whether the lock-screen news is on (its switch is then hidden). */
    public static boolean isLockScreenEnabled() {
        return prefs().getBoolean("lock_screen_enabled", false);
    }

    private static SharedPreferences prefs() {
        return BoostApplication.getInstance().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** Main was last started by the splash. */
    public static void setFromSplash(boolean fromSplash) {
        prefs().edit().putBoolean("from_splash", fromSplash).apply();
    }
}
