package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/** When the lock-screen news was first switched on (0 before that). */
public final class RecordManager {

    private static RecordManager instance;
    private final SharedPreferences prefs;

    private RecordManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("record_manager", Context.MODE_PRIVATE);
    }

    public static synchronized RecordManager getInstance(Context context) {
        if (instance == null) {
            instance = new RecordManager(context);
        }
        return instance;
    }

    public long getLastTime() {
        return prefs.getLong("last_time", 0);
    }

    public void setLastTime(long time) {
        prefs.edit().putLong("last_time", time).apply();
    }
}
