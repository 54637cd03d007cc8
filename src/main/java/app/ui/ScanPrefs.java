package app.ui;

import android.content.Context;

/** Whether the network security scan has run before. */
public final class ScanPrefs {

    private static final String FILE = "network_scan_prefs";
    private static final String KEY_FIRST_SCAN = "first_scan";

    private ScanPrefs() {
    }

    public static boolean isFirstScan(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getBoolean(KEY_FIRST_SCAN, true);
    }

    public static void setFirstScan(Context context, boolean first) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putBoolean(KEY_FIRST_SCAN, first).apply();
    }
}
