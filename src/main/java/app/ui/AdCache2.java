package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

/** The app's own key-value store: settings read at start (AppSettings), the ad host and token. */
public class AdCache2 {

    private static final String FILE = "ad_cache";
    private static AdCache2 instance;

    private final SharedPreferences prefs;

    private AdCache2(Context context) {
        prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized AdCache2 getInstance() {
        if (instance == null) {
            instance = new AdCache2(BoostApplication.getInstance());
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
}
