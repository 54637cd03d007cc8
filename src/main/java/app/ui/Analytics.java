package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

public class Analytics {

    public final static String EVENT_KEY_A = StringDecoder.decode("");
    public final static String EVENT_KEY_B = StringDecoder.decode("");
    public final static String EVENT_KEY_C = StringDecoder.decode("");
    public final static String EVENT_KEY_D = StringDecoder.decode("");
    public final static String EVENT_KEY_E = StringDecoder.decode("");
    public final static String EVENT_KEY_F = StringDecoder.decode("");
    public final static String EVENT_KEY_G = StringDecoder.decode("");
    public final static String EVENT_KEY_H = StringDecoder.decode("");
    public final static String EVENT_KEY_I = StringDecoder.decode("");
    public final static String EVENT_KEY_J = StringDecoder.decode("");
    public final static String EVENT_KEY_K = StringDecoder.decode("");
    public final static String EVENT_KEY_L = StringDecoder.decode("");
    public final static String EVENT_KEY_M = StringDecoder.decode("");

    public static void trackEvent(String key, String message) {
        String event = StringDecoder.decode("");
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(""), key);
            json.put(StringDecoder.decode(""), message + "");
            send(event, json);
        } catch (JSONException e) {
        }
    }

    public static void trackTwoFields(String key, String message) {
        String event = StringDecoder.decode("");
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(""), key);
            json.put(StringDecoder.decode(""), message + "");
            send(event, json);
        } catch (JSONException e) {
        }
    }

    public static void trackMessage(String message) {
        String event = StringDecoder.decode("");
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(""), message + "");
            send(event, json);
        } catch (JSONException e) {
        }
    }
    public static void trackPair(String key, String value){

        JSONObject json = new JSONObject();
        try {
            json.put(EVENT_KEY_G,key);
            json.put(EVENT_KEY_I,value);
        } catch (JSONException e) {
        }

        send(EVENT_KEY_F, json);
    }

    private static void send(String event, JSONObject json) {
        AppServices.CleanHelper policy = AppServices.getInstance()
                .getHelper();
        if (policy != null) {
            policy.onEvent(event, json);
        }
    }
}
