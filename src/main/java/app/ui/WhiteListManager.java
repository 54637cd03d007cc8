package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

import java.util.HashSet;
import java.util.Set;

/** Apps the user put on the white list: their notifications are left alone. */
public final class WhiteListManager {

    private static final String FILE = "notification_white_list";
    private static final String KEY = "packages";

    private WhiteListManager() {
    }

    public static void add(String packageName) {
        Set<String> packages = new HashSet<>(prefs().getStringSet(KEY, new HashSet<>()));
        packages.add(packageName);
        prefs().edit().putStringSet(KEY, packages).apply();
    }

    public static boolean isAllowed(String packageName) {
        return prefs().getStringSet(KEY, new HashSet<>()).contains(packageName);
    }

    private static SharedPreferences prefs() {
        return BoostApplication.getInstance().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }
}
