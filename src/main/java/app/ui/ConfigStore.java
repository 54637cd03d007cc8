package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

/** AdConfig3's saved config and the time it was fetched, in the app's private preferences file "ad_config". */
public final class ConfigStore extends BasePreferences {

    private static ConfigStore instance;

    private final SharedPreferences prefs;

    private ConfigStore(Context context) {
        prefs = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
    }

    public static synchronized ConfigStore getInstance() {
        if (instance == null) {
            instance = new ConfigStore(BoostApplication.getAppContext());
        }
        return instance;
    }

    @Override
    public SharedPreferences getPreferences() {
        return prefs;
    }
}
