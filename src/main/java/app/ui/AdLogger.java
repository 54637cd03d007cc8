package app.ui;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.app.booster.app.BoostApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdLogger {

    private static final String logTag = BoostApplication.class.getSimpleName();

    public static class EventBuilder {

        public EventBuilder() {
            super();
            json = new JSONObject();
        }

        public EventBuilder(String event) {
            this();
            putString(StringDecoder.decode(""), event);
        }

        public EventBuilder setEventName(String name) {
            putString(StringDecoder.decode(""), name);
            return this;
        }

        public JSONObject json;

        public EventBuilder putEvent(String event) {
            putString(StringDecoder.decode(""), event);
            return this;
        }

        public EventBuilder putBoolean(String name, boolean value) {
            try {
                json.put(name, value);
            } catch (JSONException ignored) {
            }
            return this;
        }

        public EventBuilder putInt(String name, int value) {
            try {
                json.put(name, value);
            } catch (JSONException ignored) {
            }
            return this;
        }

        public EventBuilder putLong(String name, long value) {
            try {
                json.put(name, value);
            } catch (JSONException ignored) {
            }
            return this;
        }

        public EventBuilder putString(String name, String value) {
            try {
                json.put(name, value);
            } catch (JSONException ignored) {
            }
            return this;
        }

        public void send() {
            Analytics2.getInstance(BoostApplication.getInstance()).sendJsonStat(StringDecoder.decode(""), json);
        }
    }

    public static void logDetailedEvent(String event, String source, String title, boolean validity, boolean resultX, int itemCount, long elapsedMillis) {
        new EventBuilder(event).setEventName(StringDecoder.decode(""))
                .putBoolean(StringDecoder.decode(""), validity)
                .putString(StringDecoder.decode(""), title)
                .putBoolean(StringDecoder.decode(""), resultX)
                .putString(StringDecoder.decode(""), source)
                .putInt(StringDecoder.decode(""), itemCount)
                .putString(StringDecoder.decode(""), "" + elapsedMillis)
                .send();
        if (event.equals(StringDecoder.decode("")) || event.equals(StringDecoder.decode(""))) {
            final Map<String, String> params = new HashMap<String, String>() {
                {
                    put(StringDecoder.decode(""), String.valueOf(elapsedMillis));
                }
            };
            MobclickAgent.onEvent(BoostApplication.getInstance(), StringDecoder.decode(""), params);
            DebugLog.log(StringDecoder.decode(""), StringDecoder.decode("") + elapsedMillis);
        }
        if (AppSettings.getInstance().isFlagT()) {
            DebugLog.log(logTag, StringDecoder.decode(""));
        }
    }

    @Nullable
    public static String resolveByPrefix(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        String result;
        if (name.startsWith(StringDecoder.decode(""))) {
            result = StringDecoder.decode("");
        } else if (name.startsWith(StringDecoder.decode(""))) {
            result = StringDecoder.decode("");
        } else if (name.startsWith(StringDecoder.decode(""))) {
            result = StringDecoder.decode("");
        } else if (name.startsWith(StringDecoder.decode(""))) {
            result = StringDecoder.decode("");
        } else if (name.startsWith(StringDecoder.decode(""))) {
            result = StringDecoder.decode("");
        } else {
            result = null;
        }
        return result;
    }

    public static void syncAppState() {
        AppSettings.incrementCountX();
        AppSettings.getInstance().setFlagF2(true);

        if (AppSettings.getInstance().isFlagF2() && !AppSettings.getInstance().isFlagH()) {
            DebugLog.log(logTag, StringDecoder.decode(""));
            AppSettings.getInstance().setFlagH(true);
            EventTracker.getInstance().track(StringDecoder.decode(""));
        }
        if(AppSettings.getCountXValue() == 2 && !AppSettings.isFlagN()){
            AppSettings.markFlagN();
            EventTracker.getInstance().track(StringDecoder.decode(""));
        }
        if(AppSettings.getCountXValue() == 3 && !AppSettings.isFlagS()){
            AppSettings.markFlagS();
            EventTracker.getInstance().track(StringDecoder.decode(""));
        }
        if(AppSettings.getCountXValue() == 4 && !AppSettings.isFlagO()){
            AppSettings.markFlagO();
            EventTracker.getInstance().track(StringDecoder.decode(""));
        }
        if(AppSettings.getCountXValue() == 5 && !AppSettings.isFlagD()){
            AppSettings.markFlagD();
            EventTracker.getInstance().track(StringDecoder.decode(""));
        }
        if(AppSettings.getCountXValue() == 6 && !AppSettings.isFlagP()){
            AppSettings.markFlagP();
            EventTracker.getInstance().track(StringDecoder.decode(""));
        }
        if(AppSettings.getCountXValue() == 7 && !AppSettings.isFlagQ()){
            AppSettings.markFlagQ();
            EventTracker.getInstance().track(StringDecoder.decode(""));
        }
        if(AppSettings.getCountXValue() == 8 && !AppSettings.isFlagU()){
            AppSettings.markFlagU();
            EventTracker.getInstance().track(StringDecoder.decode(""));
        }
        if(AppSettings.getCountXValue() == 9 && !AppSettings.isFlagR()){
            AppSettings.markFlagR();
            EventTracker.getInstance().track(StringDecoder.decode(""));
        }
        if(AppSettings.getCountXValue() == 10 && !AppSettings.isFlagV()){
            AppSettings.markFlagV();
            EventTracker.getInstance().track(StringDecoder.decode(""));
        }
        if (AppSettings.getInstance().isFlagG() && AppSettings.getInstance().isFlagF2() && !AppSettings.getInstance().isFlagI()) {
            AppSettings.getInstance().setFlagI(true);
        }
    }

    private static long lastEventTime = 0;

    public static void logSimpleEvent(String event, String param) {
        new EventBuilder(event).setEventName(StringDecoder.decode(""))
                .putString(StringDecoder.decode(""), param)
                .send();
    }

    public static void logEventWithCount(String event, String source, String title, boolean validity, int itemCount) {
        new EventBuilder(event).setEventName(StringDecoder.decode(""))
                .putString(StringDecoder.decode(""), source)
                .putBoolean(StringDecoder.decode(""), validity)
                .putString(StringDecoder.decode(""), title)
                .putInt(StringDecoder.decode(""), itemCount)
                .send();
    }

    public static void logEventWithFlag(String event, String source, String title, String param, boolean flag) {
        new EventBuilder(event).setEventName(StringDecoder.decode(""))
                .putEvent(source)
                .putString(StringDecoder.decode(""), title)
                .putBoolean(StringDecoder.decode(""), flag)
                .putString(StringDecoder.decode(""), param)
                .send();
    }

    public static void logEventWithSource(String event, String source, String title, String param, boolean flag, int itemCount) {
        new EventBuilder(event).setEventName(StringDecoder.decode(""))
                .putEvent(source)
                .putString(StringDecoder.decode(""), title)
                .putBoolean(StringDecoder.decode(""), flag)
                .putString(StringDecoder.decode(""), param)
                .putInt(StringDecoder.decode(""), itemCount)
                .send();
    }

    public static void logSingleEvent(String event) {
        new EventBuilder(event).setEventName(StringDecoder.decode(""))
                .send();
    }

    public static void logEventFull(String event, String source, String title, String param, boolean flag, int itemCount) {
        new EventBuilder(event).setEventName(StringDecoder.decode(""))
                .putEvent(source)
                .putString(StringDecoder.decode(""), title)
                .putBoolean(StringDecoder.decode(""), flag)
                .putString(StringDecoder.decode(""), param)
                .putInt(StringDecoder.decode(""), itemCount)
                .send();
    }

    public static void logBareEvent(String event) {
        new EventBuilder(event).setEventName(StringDecoder.decode(""))
                .send();
    }

    public static void logEventPair(String event, String source, String title, boolean flag) {
        new EventBuilder(event).setEventName(StringDecoder.decode(""))
                .putBoolean(StringDecoder.decode(""), flag)
                .putString(StringDecoder.decode(""), source)
                .putString(StringDecoder.decode(""), title)
                .send();
    }

    public static void logEventWithTimestamp(String event, String source, String title, boolean resultX, int itemCount) {
        new EventBuilder(event).setEventName(StringDecoder.decode(""))
                .putBoolean(StringDecoder.decode(""), resultX)
                .putString(StringDecoder.decode(""), title)
                .putString(StringDecoder.decode(""), source)
                .putBoolean(StringDecoder.decode(""), SdkHelper.isActive())
                .putInt(StringDecoder.decode(""), itemCount)
                .send();
    }

    public static void logThrottledEvent(String event, String source, String title) {
        long now = System.currentTimeMillis();
        if (now - lastEventTime > 500) {
            new EventBuilder(event).setEventName(StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), source)
                    .putString(StringDecoder.decode(""), title)
                    .putBoolean(StringDecoder.decode(""), SdkHelper.isActive()).send();
        }
        lastEventTime = now;
    }
}
