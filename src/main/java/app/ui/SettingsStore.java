package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/** A small string store of the app's own settings (BoosterUtils keeps the primary instance's package in it). */
public final class SettingsStore extends BasePreferences {
    private static SettingsStore instance;
    private final SharedPreferences prefs;

    private SettingsStore(Context context) {
        prefs = context.getSharedPreferences("settings_store", Context.MODE_PRIVATE);
    }

    public static synchronized SettingsStore getInstance(Context context) {
        if (instance == null) {
            instance = new SettingsStore(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public SharedPreferences getPreferences() {
        return prefs;
    }
}
