package app.ui;

import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import java.util.Map;

import org.json.JSONObject;

public class StatsReporter {

    public static final String EVENT_A = StringDecoder.decode("");
    public static final String EVENT_B = StringDecoder.decode("");
    public static final String EVENT_C = StringDecoder.decode("");
    public static final String EVENT_D = StringDecoder.decode("");
    public static final String EVENT_E = StringDecoder.decode("");
    public static final String EVENT_F = StringDecoder.decode("");
    public static final String EVENT_G = StringDecoder.decode("");
    public static final String EVENT_H = StringDecoder.decode("");
    public static final String EVENT_I = StringDecoder.decode("");
    public static final String EVENT_J = StringDecoder.decode("");
    public static final String EVENT_K = StringDecoder.decode("");
    public static final String EVENT_L = StringDecoder.decode("");
    public static final String EVENT_M = StringDecoder.decode("");
    public static final String EVENT_N = StringDecoder.decode("");
    public static final String EVENT_O = StringDecoder.decode("");
    public static final String EVENT_P = StringDecoder.decode("");
    public static final String EVENT_Q = StringDecoder.decode("");
    public static final String EVENT_R = StringDecoder.decode("");
    public static final String EVENT_S = StringDecoder.decode("");
    public static final String EVENT_T = StringDecoder.decode("");
    public static final String EVENT_U = StringDecoder.decode("");
    public static final String EVENT_V = StringDecoder.decode("");
    public static final String EVENT_W = StringDecoder.decode("");
    public static final String EVENT_X = StringDecoder.decode("");
    public static final String EVENT_Y = StringDecoder.decode("");
    public static final String EVENT_Z = StringDecoder.decode("");

    public static final String PARAM_A = StringDecoder.decode("");
    public static final String PARAM_B = StringDecoder.decode("");
    public static final String PARAM_C = StringDecoder.decode("");
    public static final String PARAM_D = StringDecoder.decode("");
    public static final String PARAM_E = StringDecoder.decode("");
    public static final String PARAM_F = StringDecoder.decode("");
    public static final String PARAM_G = StringDecoder.decode("");
    public static final String PARAM_H = StringDecoder.decode("");
    public static final String PARAM_I = StringDecoder.decode("");
    public static final String PARAM_J = StringDecoder.decode("");
    public static final String PARAM_K = StringDecoder.decode("");
    public static final String PARAM_L = StringDecoder.decode("");
    public static final String PARAM_M = StringDecoder.decode("");
    public static final String PARAM_N = StringDecoder.decode("");
    public static final String PARAM_R = StringDecoder.decode("");
    public static final String PARAM_S = StringDecoder.decode("");
    public static final String PARAM_T = StringDecoder.decode("");
    public static final String PARAM_U = StringDecoder.decode("");
    public static final String PARAM_V = StringDecoder.decode("");
    public static final String PARAM_W = StringDecoder.decode("");
    public static final String PARAM_X = StringDecoder.decode("");
    public static final String PARAM_Y = StringDecoder.decode("");
    public static final String PARAM_Z = StringDecoder.decode("");
    public static final String PARAM_A0 = StringDecoder.decode("");
    public static final String PARAM_B0 = StringDecoder.decode("");
    public static final String PARAM_C0 = StringDecoder.decode("");
    public static final String PARAM_D0 = StringDecoder.decode("");
    public static final String PARAM_E0 = StringDecoder.decode("");
    public static final String PARAM_F0 = StringDecoder.decode("");
    public static final String PARAM_G0 = StringDecoder.decode("");
    public static final String PARAM_H0 = StringDecoder.decode("");
    public static final String PARAM_I0 = StringDecoder.decode("");
    public static final String PARAM_J0 = StringDecoder.decode("");
    public static final String PARAM_K0 = StringDecoder.decode("");
    public static final String PARAM_L0 = StringDecoder.decode("");
    public static final String PARAM_M0 = StringDecoder.decode("");
    public static final String PARAM_N0 = StringDecoder.decode("");
    public static final String PARAM_O0 = StringDecoder.decode("");
    public static final String PARAM_P0 = StringDecoder.decode("");
    public static final String PARAM_Q0 = StringDecoder.decode("");
    public static final String PARAM_R0 = StringDecoder.decode("");
    public static final String PARAM_S0 = StringDecoder.decode("");
    public static final String PARAM_T0 = StringDecoder.decode("");
    public static final String PARAM_U0 = StringDecoder.decode("");

    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;

    public static final String ENDPOINT_PAIR = StringDecoder.decode("");
    public static final String ENDPOINT_OPTIONAL = StringDecoder.decode("");
    public static final String ENDPOINT_ALT = StringDecoder.decode("");
    public static final String PARAM_VERSION = StringDecoder.decode("");

    public static void reportTarget(String endpoint, String a, String c) {
        Map<String, Object> params = new ArrayMap<>();
        params.put(StringDecoder.decode(""), c);
        params.put(StringDecoder.decode(""), a);
        EventTask eventTask = new EventTask(endpoint, params);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportAmount(String endpoint, String key) {
        Map<String, Object> params = new ArrayMap<>();
        params.put(StringDecoder.decode(""), key);
        EventTask eventTask = new EventTask(endpoint, params);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportWithIndex(String endpoint, String d, String c, int count) {
        Map<String, Object> params = new ArrayMap<>();
        params.put(StringDecoder.decode(""), c);
        params.put(StringDecoder.decode(""), d);
        params.put(StringDecoder.decode(""), count);
        EventTask eventTask = new EventTask(endpoint, params);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportId(String e) {
        String eventName = StringDecoder.decode("");
        Map<String, Object> params = new ArrayMap<>();
        params.put(StringDecoder.decode(""), e);
        EventTask eventTask = new EventTask(eventName, params);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportValue(String endpoint, String b) {
        Map<String, Object> params = new ArrayMap<>();
        params.put(StringDecoder.decode(""), b);
        EventTask eventTask = new EventTask(endpoint, params);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportPackage(String d, String e) {
        Map<String, Object> params = new ArrayMap<>();
        params.put(StringDecoder.decode(""), d);
        params.put(StringDecoder.decode(""), e);
        EventTask eventTask = new EventTask(ENDPOINT_ALT, params);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportOptional(String d, String e, String f) {
        Map<String, Object> params = new ArrayMap<>();
        params.put(StringDecoder.decode(""), d);
        params.put(StringDecoder.decode(""), e);
        if (!TextUtils.isEmpty(f)) {
            params.put(StringDecoder.decode(""), f);
        }
        EventTask eventTask = new EventTask(ENDPOINT_OPTIONAL, params);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportFlagged(String eventName, boolean objectList) {
        String name = StringDecoder.decode("");
        Map<String, Object> params = new ArrayMap<>();
        params.put(StringDecoder.decode(""), eventName);
        params.put(StringDecoder.decode(""), objectList);
        EventTask eventTask = new EventTask(name, params);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportNamed(String a, String b) {
        String eventName = StringDecoder.decode("");
        Map<String, Object> params = new ArrayMap<>();
        params.put(StringDecoder.decode(""), a);
        params.put(StringDecoder.decode(""), b);
        EventTask eventTask = new EventTask(eventName, params);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportToggle(String a, boolean b) {
        String eventName = StringDecoder.decode("");
        Map<String, Object> params = new ArrayMap<>();
        params.put(StringDecoder.decode(""), PARAM_VERSION);
        params.put(StringDecoder.decode(""), a);
        params.put(StringDecoder.decode(""), b);
        EventTask eventTask = new EventTask(eventName, params, MODE_TWO);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportCounts(int b, int c) {
        String eventName = StringDecoder.decode("");
        Map<String, Object> params = new ArrayMap<>();
        params.put(StringDecoder.decode(""), c + "");
        params.put(StringDecoder.decode(""), b + "");
        EventTask eventTask = new EventTask(eventName, params);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportSlot(java.lang.String a, java.lang.String b) {
        String eventName = StringDecoder.decode("");
        Map<String, Object> params = new ArrayMap<>();
        params.put(PARAM_A, a);
        params.put(EVENT_Z, b);
        EventTask eventTask = new EventTask(eventName, params, MODE_ONE);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportSingle(String a) {
        String eventName = StringDecoder.decode("");
        Map<String, Object> params = new ArrayMap<>();
        params.put(StringDecoder.decode(""), a + "");
        EventTask eventTask = new EventTask(eventName, params, MODE_ONE);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportRecord(String value) {
        String eventName = StringDecoder.decode("");
        Map<String, Object> params = new ArrayMap<>();
        params.put(StringDecoder.decode(""), value);
        EventTask eventTask = new EventTask(eventName, params);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportPair(String a, String c) {
        Map<String, Object> params = new ArrayMap<>();
        params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        params.put(StringDecoder.decode(""), a);
        params.put(StringDecoder.decode(""), c);
        EventTask eventTask = new EventTask(ENDPOINT_PAIR, params);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportStatus(String eventName, String d) {
        String name = StringDecoder.decode("");
        Map<String, Object> params = new ArrayMap<>();
        params.put(StringDecoder.decode(""), eventName);
        params.put(StringDecoder.decode(""), d);
        EventTask eventTask = new EventTask(name, params);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportOrigin(String a, String b) {
        String eventName = StringDecoder.decode("");
        Map<String, Object> params = new ArrayMap<>();
        params.put(StringDecoder.decode(""), a);
        params.put(StringDecoder.decode(""), b);
        EventTask eventTask = new EventTask(eventName, params);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportTriple(java.lang.String a, java.lang.String b, java.lang.String c) {
        String eventName = StringDecoder.decode("");
        Map<String, Object> params = new ArrayMap<>();
        params.put(StringDecoder.decode(""), a);
        params.put(StringDecoder.decode(""), c);
        params.put(StringDecoder.decode(""), b);
        EventTask eventTask = new EventTask(eventName, params);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportDetailed(java.lang.String a, boolean b, java.lang.String c) {
        String eventName = StringDecoder.decode("");
        Map<String, Object> params = new ArrayMap<>();
        params.put(StringDecoder.decode(""), PARAM_VERSION);
        params.put(StringDecoder.decode(""), a);
        params.put(StringDecoder.decode(""), b);
        params.put(StringDecoder.decode(""), c);
        EventTask eventTask = new EventTask(eventName, params);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportSource(String a, String b) {
        String eventName = StringDecoder.decode("");
        Map<String, Object> params = new ArrayMap<>();
        params.put(StringDecoder.decode(""), a);
        params.put(StringDecoder.decode(""), b);
        EventTask eventTask = new EventTask(eventName, params);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportSimple(String eventName) {
        reportFlagged(eventName, false);
    }

    public static void reportSearch(String a, java.lang.String b) {
        String eventName = StringDecoder.decode("");
        Map<String, Object> params = new ArrayMap<>();
        params.put(StringDecoder.decode(""), a);
        params.put(StringDecoder.decode(""), b);
        EventTask eventTask = new EventTask(eventName, params);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportKeyed(String b) {
        String eventName = StringDecoder.decode("");
        Map<String, Object> params = new ArrayMap<>();
        params.put(StringDecoder.decode(""), b);
        EventTask eventTask = new EventTask(eventName, params);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void reportTag(String d) {
        String eventName = StringDecoder.decode("");
        Map<String, Object> params = new ArrayMap<>();
        params.put(StringDecoder.decode(""), d);
        EventTask eventTask = new EventTask(eventName, params);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(eventTask);
    }

    public static void sendEvent(String a, JSONObject b) {
        notifyEvent(a, b);
    }

    public static void sendSecondaryEvent(String a, JSONObject b) {
        notifySecondaryEvent(a, b);
    }

    private static void notifyEvent(String a, JSONObject b) {
        AdManager.ConfigListener2 listener = AdManager.getInstance(AppContextHolder.getContext()).getConfigListener();
        if (listener != null) {
            listener.onEvent(a, b);
        }
    }

    private static void notifySecondaryEvent(String a, JSONObject b) {
        AdManager.ConfigListener2 listener = AdManager.getInstance(AppContextHolder.getContext()).getConfigListener();
        if (listener != null) {
            listener.onSecondaryEvent(a, b);
        }
    }

    public interface Keys {
        public interface ActionKeys {
            public static final String KEY_A = StringDecoder.decode("");
            public static final String KEY_B = StringDecoder.decode("");
        }

        public interface ScreenKeys {
            public static final String KEY_A = StringDecoder.decode("");
            public static final String KEY_B = StringDecoder.decode("");
            public static final String KEY_C = StringDecoder.decode("");
            public static final String KEY_D = StringDecoder.decode("");
            public static final String KEY_E = StringDecoder.decode("");
            public static final String KEY_F = StringDecoder.decode("");
        }
    }

    public interface ParamKeys {
        public static final String KEY_A = StringDecoder.decode("");
        public static final String KEY_B = StringDecoder.decode("");
        public static final String KEY_C = StringDecoder.decode("");
        public static final String KEY_D = StringDecoder.decode("");
        public static final String KEY_E = StringDecoder.decode("");
        public static final String KEY_F = StringDecoder.decode("");
        public static final String KEY_G = StringDecoder.decode("");
        public static final String KEY_H = StringDecoder.decode("");
    }

    public interface ValueKeys {
        public static final String KEY_A = StringDecoder.decode("");
        public static final String KEY_B = StringDecoder.decode("");
        public static final String KEY_C = StringDecoder.decode("");
        public static final String KEY_D = StringDecoder.decode("");
        public static final String KEY_E = StringDecoder.decode("");
        public static final String KEY_F = StringDecoder.decode("");
        public static final String KEY_G = StringDecoder.decode("");
        public static final String KEY_H = StringDecoder.decode("");
    }

    // The scene screens' own events: a screen made, first resumed, its button or its close tapped.

    public static void reportCreate(String tag) {
        reportScene("scene_create", tag);
    }

    public static void reportFirstResume(String tag) {
        reportScene("scene_first_resume", tag);
    }

    public static void reportClick(String tag) {
        reportScene("scene_click", tag);
    }

    public static void reportAccelerateClick(String tag) {
        reportScene("scene_accelerate_click", tag);
    }

    public static void reportCloseClick(String tag) {
        reportScene("scene_close_click", tag);
    }

    private static void reportScene(String eventName, String tag) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("tag", tag);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new EventTask(eventName, params));
    }

    public static class EventTask implements Runnable {

        private Map<String, Object> params = new ArrayMap<>();
        private String eventName;
        // 0: event only, 1: secondary event only, 2: secondary event then event
        private int mode;

        public EventTask(String eventName, Map<String, Object> map) {
            this.eventName = eventName;
            this.params = map;
            mode = 0;
        }

        public EventTask(String eventName, Map<String, Object> map, int mode) {
            params.putAll(map);
            this.eventName = eventName;
            this.mode = mode;
        }

        @Override
        public void run() {
            JSONObject jsonObject = new JSONObject(params);
            switch (mode) {
                case MODE_ONE:
                    sendSecondaryEvent(eventName, jsonObject);
                    break;
                case MODE_TWO:
                    sendSecondaryEvent(eventName, jsonObject);
                    // falls through
                case 0:
                    sendEvent(eventName, jsonObject);
                default:
                    break;
            }
        }
    }
}
