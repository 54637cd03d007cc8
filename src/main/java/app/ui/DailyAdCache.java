package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

/** The ads' records of the current day; Main empties it on the first launch of a day. */
public final class DailyAdCache {

    private static final String FILE = "daily_ad_cache";
    private static DailyAdCache instance;

    private DailyAdCache() {
    }

    public static synchronized DailyAdCache getInstance() {
        if (instance == null) {
            instance = new DailyAdCache();
        }
        return instance;
    }

    public void reset() {
        prefs().edit().clear().apply();
    }

    private static SharedPreferences prefs() {
        return BoostApplication.getInstance().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }
}
