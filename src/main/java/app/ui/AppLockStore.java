package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The app's own key-value store: settings read at start (AppSettings), the ad host and token. */
public class AppLockStore {

    private static final String FILE = "ad_cache";
    private static AppLockStore instance;

    private final SharedPreferences prefs;

    private AppLockStore(Context context) {
        prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized AppLockStore getInstance() {
        if (instance == null) {
            instance = new AppLockStore(BoostApplication.getInstance());
        }
        return instance;
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public String getStringOrDefault(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** Writes at once, before returning. */
    public void saveString(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    private static final String KEY_LOCK_PASSWORD = "lock_password";
    private static final String KEY_LOCK_TYPE = "lock_type";
    private static final String KEY_RELOCK_MODE = "relock_mode";
    private static final String KEY_LOCK_MODE = "lock_mode";
    private static final String KEY_LOCKED_PACKAGES = "locked_packages";
    private static final String KEY_PATTERN_PATH = "pattern_path_shown";
    private static final String KEY_UNLOCK_TIME_PREFIX = "unlock_time_";

    /** The app-lock password (a PIN or a pattern's cells), null until one is set. */
    public String getLockPassword() {
        return prefs.getString(KEY_LOCK_PASSWORD, null);
    }

    public void setLockPassword(String password) {
        prefs.edit().putString(KEY_LOCK_PASSWORD, password).apply();
    }

    /** 0 = PIN, 1 = pattern. */
    public int getLockType() {
        return prefs.getInt(KEY_LOCK_TYPE, 0);
    }

    public void setLockType(int type) {
        prefs.edit().putInt(KEY_LOCK_TYPE, type).apply();
    }

    /** When a locked app asks again: 0 = after screen off, 1 = every time, 2/3/4 = after 5/30/60 minutes. */
    public int getMode() {
        return prefs.getInt(KEY_RELOCK_MODE, 1);
    }

    public void setMode(int mode) {
        prefs.edit().putInt(KEY_RELOCK_MODE, mode).apply();
    }

    /** 1 once the user asked not to be offered the security question again. */
    public int getLockMode() {
        return prefs.getInt(KEY_LOCK_MODE, 0);
    }

    public void setLockMode(int mode) {
        prefs.edit().putInt(KEY_LOCK_MODE, mode).apply();
    }

    /** The locked packages. */
    public static Set<String> getPackages(Context context) {
        return new HashSet<>(lockPrefs(context).getStringSet(KEY_LOCKED_PACKAGES, Collections.<String>emptySet()));
    }

    public static void lockApp(Context context, String packageName) {
        Set<String> packages = getPackages(context);
        packages.add(packageName);
        lockPrefs(context).edit().putStringSet(KEY_LOCKED_PACKAGES, packages).apply();
    }

    public static void unlockApp(Context context, String packageName) {
        Set<String> packages = getPackages(context);
        packages.remove(packageName);
        lockPrefs(context).edit().putStringSet(KEY_LOCKED_PACKAGES, packages).apply();
    }

    private static SharedPreferences lockPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** Whether the pattern entry draws the path. */
    public boolean isPatternPathShown() {
        return prefs.getBoolean(KEY_PATTERN_PATH, true);
    }

    public void setPatternPathShown(boolean shown) {
        prefs.edit().putBoolean(KEY_PATTERN_PATH, shown).apply();
    }

    /** Stores a value; null removes it. */
    public void setValue(String key, String value) {
        if (value == null) {
            remove(key);
        } else {
            putString(key, value);
        }
    }

    /** When the package was last unlocked, 0 when it asks again. */
    public static long getTime(Context context, String packageName) {
        return lockPrefs(context).getLong(KEY_UNLOCK_TIME_PREFIX + packageName, 0L);
    }

    /** Stores when the package was unlocked. */
    public static void setTime(Context context, String packageName, long time) {
        lockPrefs(context).edit().putLong(KEY_UNLOCK_TIME_PREFIX + packageName, time).apply();
    }

    /** Clears the package's unlock time (screen off), so that it asks again. */
    public static void updateTime(Context context, String packageName) {
        lockPrefs(context).edit().remove(KEY_UNLOCK_TIME_PREFIX + packageName).apply();
    }
}
