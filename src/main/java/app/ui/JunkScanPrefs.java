package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

/** The junk scan's stored state: when the rule tables were last reset, the paging position, whether a scan ran. */
public final class JunkScanPrefs {

    private JunkScanPrefs() {
    }

    private static SharedPreferences prefs() {
        return BoostApplication.getInstance().getSharedPreferences("scan_prefs", Context.MODE_PRIVATE);
    }

    public static void setScanDone(boolean done) {
        prefs().edit().putBoolean("scan_done", done).apply();
    }

    public static long getLastResetTime() {
        return prefs().getLong("last_reset_time", 0);
    }

    public static void setLastResetTime(long time) {
        prefs().edit().putLong("last_reset_time", time).apply();
    }

    public static long getLastScanId() {
        return prefs().getLong("last_scan_id", 0);
    }

    public static void setLastScanId(long id) {
        prefs().edit().putLong("last_scan_id", id).apply();
    }

    /** Whether the rule database has been loaded since it was (re)opened. */
    public static void setLoaded(boolean loaded) {
        prefs().edit().putBoolean("loaded", loaded).apply();
    }
}
