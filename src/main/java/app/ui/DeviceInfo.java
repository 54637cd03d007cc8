package app.ui;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The local stats batch behind Analytics2. Stats and events wait here; a flush (or the timed upload) empties
 * the batch. There is no stats server: nothing leaves the device.
 */
public final class DeviceInfo {

    private static final List<JSONObject> batch = new ArrayList<>();

    private DeviceInfo() {
    }

    public static synchronized void putString(Context context, String key, String value) {
        add(key, value);
    }

    public static synchronized void putEvent(Context context, String key, JSONObject event) {
        add(key, event);
    }

    /** The stats waiting in the batch, oldest first. */
    public static synchronized List<JSONObject> getBatch(Context context) {
        return new ArrayList<>(batch);
    }

    /** Hands the batch on and empties it; with no stats server it goes nowhere. */
    public static synchronized void flush(Context context) {
        batch.clear();
    }

    public static void upload(Context context) {
        flush(context);
    }

    /** The distribution channel the stats are labelled with; none is set. */
    public static String getChannel(Context context) {
        return "";
    }

    private static void add(String key, Object value) {
        JSONObject entry = new JSONObject();
        try {
            entry.put("key", key);
            entry.put("value", value);
            entry.put("time", System.currentTimeMillis());
        } catch (JSONException ignored) {
        }
        batch.add(entry);
    }

    /** The Android id, the device's label in the local stats and logs. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    /** Maker, model and Android version, for crash logs. */
    public static String getDeviceSummary(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }

    /** Apps cannot read the MAC address; none is given. */
    public static String getMac(Context context) {
        return "";
    }
}
