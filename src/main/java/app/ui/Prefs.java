package app.ui;

import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

/** The app's small counters store (Splash's launch count, Main's reading of it), in a file of its own. */
public class Prefs extends BasePreferences {
    private static final String PREFS_NAME = "prefs";

    private static Prefs instance;

    public static synchronized Prefs getInstance() {
        if (instance == null) {
            instance = new Prefs();
        }
        return instance;
    }

    @Override
    public SharedPreferences getPreferences() {
        return openPreferences(BoostApplication.getInstance(), PREFS_NAME, false);
    }
}
