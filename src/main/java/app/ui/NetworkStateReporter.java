package app.ui;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports the kind of network the device joined to the app's stats: 4 = wifi, 5 = mobile. */
public final class NetworkStateReporter {
    private static final String EVENT_NETWORK = "network_connected";
    private static NetworkStateReporter instance;
    private final Context context;

    private NetworkStateReporter(Context context) {
        this.context = context;
    }

    public static synchronized NetworkStateReporter getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkStateReporter(context.getApplicationContext());
        }
        return instance;
    }

    public void report(int type) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
        } catch (JSONException ignored) {
        }
        Analytics2.getInstance(context).sendJsonStat(EVENT_NETWORK, json);
    }
}
