package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The notifications the cleaner took from the status bar, one JSON object each, kept until cleaned. */
public class NotificationStore {

    private static final String FILE = "notification_store";
    private static final String KEY = "items";
    public static final String KEY_PACKAGE = "package";
    public static final String KEY_TITLE = "title";
    public static final String KEY_TEXT = "text";
    public static final String KEY_TIME = "time";
    private static NotificationStore instance;
    private final SharedPreferences prefs;

    private NotificationStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized NotificationStore getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationStore(context);
        }
        return instance;
    }

    public synchronized List<JSONObject> getAll() {
        List<JSONObject> items = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(prefs.getString(KEY, "[]"));
            for (int i = 0; i < array.length(); i++) {
                items.add(array.getJSONObject(i));
            }
        } catch (JSONException e) {
            return items;
        }
        return items;
    }

    public synchronized void add(JSONObject item) {
        List<JSONObject> items = getAll();
        items.add(item);
        save(items);
    }

    /** Drops the stored notifications posted at one of the given times. */
    public synchronized void removePostedAt(List<Long> times) {
        List<JSONObject> kept = new ArrayList<>();
        for (JSONObject item : getAll()) {
            if (!times.contains(item.optLong(KEY_TIME))) {
                kept.add(item);
            }
        }
        save(kept);
    }

    private void save(List<JSONObject> items) {
        prefs.edit().putString(KEY, new JSONArray(items).toString()).apply();
    }
}
