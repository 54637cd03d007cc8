package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;

import androidx.collection.ArrayMap;

import com.app.booster.app.BoostApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Analytics2 {
    public static final int VERSION_TWO = 2;

    public static final int VERSION_ZERO = 0;

    public static final long CHECK_INTERVAL_MS = DateUtils.MINUTE_IN_MILLIS;

    public static final long SESSION_MAX_MS = 5 * DateUtils.MINUTE_IN_MILLIS;

    private static final boolean debugEnabled = false;

    private static final String STAT_KEY_01 = StringDecoder.decode("");

    private static final String LOG_TAG = StringDecoder.decode("");

    public static final String KEY_DURATION = StringDecoder.decode("");

    public static final String KEY_PAGE = StringDecoder.decode("");

    public static final String STAT_KEY_05 = StringDecoder.decode("");

    public static final String STAT_KEY_06 = StringDecoder.decode("");

    public static final String STAT_KEY_07 = StringDecoder.decode("");

    public static final String STAT_KEY_08 = StringDecoder.decode("");

    public static final String STAT_KEY_09 = StringDecoder.decode("");

    public static final String STAT_KEY_10 = StringDecoder.decode("");

    public static final String KEY_NAME = StringDecoder.decode("");

    public static final String STAT_KEY_12 = StringDecoder.decode("");

    public static final String EVENT_URL = StringDecoder.decode("");

    public static final String KEY_ITEM = StringDecoder.decode("");

    public static final String STAT_KEY_15 = StringDecoder.decode("");

    public static final String STAT_KEY_16 = StringDecoder.decode("");

    public static final String STAT_KEY_17 = StringDecoder.decode("");

    public static final String PAGE_LEAVE = StringDecoder.decode("");

    public static final String STAT_KEY_19 = StringDecoder.decode("");

    public static final String STAT_KEY_20 = StringDecoder.decode("");

    public static final String STAT_KEY_21 = StringDecoder.decode("");

    public static final String STAT_KEY_22 = StringDecoder.decode("");

    public static final String STAT_KEY_23 = StringDecoder.decode("");

    public static final String STAT_KEY_24 = StringDecoder.decode("");

    public static final String STAT_KEY_25 = StringDecoder.decode("");

    public static final String STAT_KEY_26 = StringDecoder.decode("");

    public static final String STAT_KEY_27 = StringDecoder.decode("");

    public static final String STAT_KEY_28 = StringDecoder.decode("");

    public static final String STAT_KEY_29 = StringDecoder.decode("");

    public static final String VALUE_PAGE_ENTER = StringDecoder.decode("");

    public static final String STAT_KEY_31 = StringDecoder.decode("");

    public static final String STAT_KEY_32 = StringDecoder.decode("");

    public static final String STAT_KEY_33 = StringDecoder.decode("");

    public static final String STAT_KEY_34 = StringDecoder.decode("");

    public static final String STAT_KEY_35 = StringDecoder.decode("");

    public static final String STAT_KEY_36 = StringDecoder.decode("");

    public static final String STAT_KEY_37 = StringDecoder.decode("");

    public static final String STAT_KEY_38 = StringDecoder.decode("");

    public static final String STAT_KEY_39 = StringDecoder.decode("");

    public static final String STAT_KEY_40 = StringDecoder.decode("");

    public static final String STAT_KEY_41 = StringDecoder.decode("");

    public static final String STAT_KEY_42 = StringDecoder.decode("");

    public static final String STAT_KEY_43 = StringDecoder.decode("");

    public static final String STAT_KEY_44 = StringDecoder.decode("");

    public static final String STAT_KEY_45 = StringDecoder.decode("");

    public static final String STAT_KEY_46 = StringDecoder.decode("");

    public static final String STAT_KEY_47 = StringDecoder.decode("");

    public static final String STAT_KEY_48 = StringDecoder.decode("");

    public static final String STAT_KEY_49 = StringDecoder.decode("");

    public static final String STAT_KEY_50 = StringDecoder.decode("");

    public static final String STAT_KEY_51 = StringDecoder.decode("");

    public static final String STAT_KEY_52 = StringDecoder.decode("");

    public static final String EVENT_MAP = StringDecoder.decode("");

    public static final String STAT_KEY_54 = StringDecoder.decode("");

    public static final String STAT_KEY_55 = StringDecoder.decode("");

    public static final String VALUE_PAGE_LEAVE_MARK = StringDecoder.decode("");

    public static final String VALUE_PAGE_ENTER_MARK = StringDecoder.decode("");

    public static final String STAT_KEY_58 = StringDecoder.decode("");

    public static final String STAT_KEY_59 = StringDecoder.decode("");

    public static final String STAT_KEY_60 = StringDecoder.decode("");

    public static final String STAT_KEY_61 = StringDecoder.decode("");

    public static final String STAT_KEY_62 = StringDecoder.decode("");

    public static final String STAT_KEY_63 = StringDecoder.decode("");

    public static final String EVENT_VALUE = StringDecoder.decode("");

    public static final String STAT_KEY_65 = StringDecoder.decode("");

    public static final String STAT_KEY_66 = StringDecoder.decode("");

    public static final String STAT_KEY_67 = StringDecoder.decode("");

    public static final String STAT_KEY_68 = StringDecoder.decode("");

    public static final String STAT_KEY_69 = StringDecoder.decode("");

    public static final String STAT_KEY_70 = StringDecoder.decode("");

    public static final String STAT_KEY_71 = StringDecoder.decode("");

    public static final String STAT_KEY_72 = StringDecoder.decode("");

    public static final String STAT_KEY_73 = StringDecoder.decode("");

    public static final String STAT_KEY_74 = StringDecoder.decode("");

    public static final String STAT_KEY_75 = StringDecoder.decode("");

    public static final String STAT_KEY_76 = StringDecoder.decode("");

    public static final String STAT_KEY_77 = StringDecoder.decode("");

    public static final String STAT_KEY_78 = StringDecoder.decode("");

    public static final String STAT_KEY_79 = StringDecoder.decode("");

    public static final String EVENT_SESSION_START = StringDecoder.decode("");

    public static final String STAT_KEY_81 = StringDecoder.decode("");

    public static final String STAT_KEY_82 = StringDecoder.decode("");

    public static final String STAT_KEY_83 = StringDecoder.decode("");

    public static final String EVENT_PAGE = StringDecoder.decode("");

    public static final String STAT_KEY_85 = StringDecoder.decode("");

    public static final String STAT_KEY_86 = StringDecoder.decode("");

    public static final String STAT_KEY_87 = StringDecoder.decode("");

    public static final String KEY_EXTRA = StringDecoder.decode("");

    public static final String EVENT_PAIR = StringDecoder.decode("");

    public static final String KEY_PAIR_VALUE = StringDecoder.decode("");

    public static final String STAT_KEY_91 = StringDecoder.decode("");

    public static final String STAT_KEY_92 = StringDecoder.decode("");

    public static final String STAT_KEY_93 = StringDecoder.decode("");

    public static final String STAT_KEY_94 = StringDecoder.decode("");

    public static final String STAT_KEY_95 = StringDecoder.decode("");

    public static final String STAT_KEY_96 = StringDecoder.decode("");

    public static final String STAT_KEY_97 = StringDecoder.decode("");

    public static final String STAT_KEY_98 = StringDecoder.decode("");

    public static final String STAT_KEY_99 = StringDecoder.decode("");

    public static final String STAT_KEY_100 = StringDecoder.decode("");

    public static final String STAT_KEY_101 = StringDecoder.decode("");

    public static final String STAT_KEY_102 = StringDecoder.decode("");

    public static final String STAT_KEY_103 = StringDecoder.decode("");

    public static final String STAT_KEY_104 = StringDecoder.decode("");

    public static final String STAT_KEY_105 = StringDecoder.decode("");

    public static final String STAT_KEY_106 = StringDecoder.decode("");

    public static final String STAT_KEY_107 = StringDecoder.decode("");

    public static final String EVENT_FLAGS = StringDecoder.decode("");

    public static final String STAT_KEY_109 = StringDecoder.decode("");

    public static final String KEY_FLAG_B = StringDecoder.decode("");

    public static final String KEY_FLAG_C = StringDecoder.decode("");

    public static final String STAT_KEY_112 = StringDecoder.decode("");

    public static final String STAT_KEY_113 = StringDecoder.decode("");

    public static final String STAT_KEY_114 = StringDecoder.decode("");

    public static final String STAT_KEY_115 = StringDecoder.decode("");

    private static final String EVENT_STATUS = StringDecoder.decode("");

    public static final String STAT_KEY_117 = StringDecoder.decode("");

    public static final String STAT_KEY_118 = StringDecoder.decode("");

    public static final String STAT_KEY_119 = StringDecoder.decode("");

    public static final String STAT_KEY_120 = StringDecoder.decode("");

    public static final String STAT_KEY_121 = StringDecoder.decode("");

    public static final String EVENT_COUNTERS = StringDecoder.decode("");

    public static final String KEY_COUNT_A = StringDecoder.decode("");

    public static final String KEY_COUNT_B = StringDecoder.decode("");

    public static final String KEY_COUNT_C = StringDecoder.decode("");

    public static final String EVENT_NAME = StringDecoder.decode("");

    public static final String STAT_KEY_127 = StringDecoder.decode("");

    public static final String EVENT_LABEL = StringDecoder.decode("");

    public static final String STAT_KEY_129 = StringDecoder.decode("");

    public static final String STAT_KEY_130 = StringDecoder.decode("");

    public static final String STAT_KEY_131 = StringDecoder.decode("");

    public static final String STAT_KEY_132 = StringDecoder.decode("");

    public static final String STAT_KEY_133 = StringDecoder.decode("");

    public static final String EVENT_SEARCH = StringDecoder.decode("");

    public static final String STAT_KEY_135 = StringDecoder.decode("");

    public static final String STAT_KEY_136 = StringDecoder.decode("");

    public static final String STAT_KEY_137 = StringDecoder.decode("");

    public static final String[] STRING_KEYS = {
        StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")
    };

    private static Analytics2 instance = null;

    private Handler periodicHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Analytics2.this.periodicCheck();
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    private Context appContext;

    private Analytics2(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public static Analytics2 getInstance(Context context) {
        synchronized (Analytics2.class) {
            if (instance == null) {
                instance = new Analytics2(context);
            }
        }

        return instance;
    }

    public static void reportSessionStart(String name) {
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_NAME, name);
        } catch (JSONException e) {
        }

        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonStat(EVENT_SESSION_START, json);
    }

    public static void reportValueEvent(String name) {
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_ITEM, name);
        } catch (JSONException e) {
        }

        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonStat(EVENT_VALUE, json);
    }

    public static void reportKeyValueEvent(String eventName, String key, String value) {
        JSONObject json = new JSONObject();
        try {
            json.put(key, value);
        } catch (JSONException e) {
        }

        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonStat(eventName, json);
    }

    public static void reportPageEnter(String duration) {
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_NAME, VALUE_PAGE_ENTER);
            json.put(KEY_EXTRA, duration);
        } catch (JSONException e) {
        }

        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonStat(EVENT_PAGE, json);
    }

    public static void reportPageLeave(String name) {
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_NAME, PAGE_LEAVE);
            json.put(KEY_EXTRA, name);
        } catch (JSONException e) {
        }

        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonStat(EVENT_PAGE, json);
    }

    public static void reportTitleEvent(String name) {
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_PAGE, name);
        } catch (JSONException e) {
        }

        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonStat(PAGE_LEAVE, json);
    }

    public static void reportUrlEvent(String url) {
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_ITEM, url);
        } catch (JSONException e) {
        }

        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonStat(EVENT_URL, json);
    }

    public static void reportPairEvent(String name, String amount) {
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_ITEM, name);
            json.put(KEY_PAIR_VALUE, amount);
        } catch (JSONException e) {
        }

        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonStat(EVENT_PAIR, json);
    }

    public static void reportMapEventA(String name) {
        Map<String, String> map = new ArrayMap<>();
        map.put(KEY_NAME, VALUE_PAGE_ENTER_MARK);
        map.put(StringDecoder.decode(""), name);
        JSONObject jsonMap = new JSONObject(map);
        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonStat(EVENT_MAP, jsonMap);
    }

    public static void reportDurationEvent(String name, long duration) {
        Map<String, Object> map = new ArrayMap<>();
        map.put(KEY_NAME, PAGE_LEAVE);
        map.put(StringDecoder.decode(""), name);
        map.put(StringDecoder.decode(""), duration);
        JSONObject jsonMap = new JSONObject(map);
        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonStat(EVENT_MAP, jsonMap);
    }

    public static void reportMapEventB(String name) {
        Map<String, String> map = new ArrayMap<>();
        map.put(KEY_NAME, VALUE_PAGE_LEAVE_MARK);
        map.put(StringDecoder.decode(""), name);
        JSONObject jsonMap = new JSONObject(map);

        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonStat(EVENT_MAP, jsonMap);
    }

    public static void reportCountersEvent(int i, long j, long k) {
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_COUNT_A, i);
            json.put(KEY_COUNT_B, j);
            json.put(KEY_COUNT_C, k);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonStat(EVENT_COUNTERS, json);
    }

    public static void reportNameEvent(String name) {
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_NAME, name);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonStat(EVENT_NAME, json);
    }

    public static void reportLabelEvent(String name) {
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_NAME, name);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonStat(EVENT_LABEL, json);
    }

    public static void reportSearchEvent(String name) {
        EventTracker.getInstance().record(name);

        JSONObject json = new JSONObject();
        try {
            json.put(KEY_NAME, name);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonStat(EVENT_SEARCH, json);
    }

    public static void reportFlagsEvent(int flagA, int flagB, boolean flagC) {
        JSONObject json = new JSONObject();
        try {
            json.put(PAGE_LEAVE, flagA);
            json.put(KEY_FLAG_B, flagB);
            json.put(KEY_FLAG_C, flagC);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonStat(EVENT_FLAGS, json);
    }

    public static void reportStatusEvent(String status) {
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_NAME, status);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Analytics2.getInstance(BoostApplication.getInstance()).sendJsonStat(EVENT_STATUS, json);
    }

    public void checkUploadInterval() {
        long currentTime = System.currentTimeMillis();
        long duration = (currentTime - AppPrefs.getInstance().getLastUploadTime())
            / DateUtils.HOUR_IN_MILLIS;
        if (duration >= 2) {
            AppPrefs.getInstance().markUploadTime();
            DeviceInfo.upload(this.appContext);
        }
    }

    // Adds the minutes since the last check to today's usage, reports it and reschedules itself.
    public void periodicCheck() {
        long currentTime = System.currentTimeMillis();
        boolean sameDay = TimeFormatter.isSameDay(currentTime, AppPrefs.getLastReportTime());
        Logger3.log(LOG_TAG, StringDecoder.decode("") + sameDay);
        if (sameDay) {
            long timeDiffMs = currentTime - AppPrefs.getLastCheckTime();
            long timeDiffMinutes = timeDiffMs / DateUtils.MINUTE_IN_MILLIS;
            Logger3.log(LOG_TAG, StringDecoder.decode("") + timeDiffMs);
            Logger3.log(LOG_TAG, StringDecoder.decode(""));
            Logger3.log(LOG_TAG, StringDecoder.decode("") + timeDiffMinutes);
            if (timeDiffMinutes <= SESSION_MAX_MS / DateUtils.MINUTE_IN_MILLIS) {
                AppPrefs.setUsageMinutes(AppPrefs.getUsageMinutes() + timeDiffMinutes);
                Logger3.log(LOG_TAG, StringDecoder.decode("") + AppPrefs.getUsageMinutes());
                AppPrefs.getInstance();
                timeDiffMs = currentTime - AppPrefs.getLastReportTime();
                timeDiffMinutes = timeDiffMs / DateUtils.MINUTE_IN_MILLIS;
                Logger3.log(LOG_TAG, StringDecoder.decode("") + timeDiffMinutes);
                if (timeDiffMs >= 30 * DateUtils.MINUTE_IN_MILLIS) {
                    if (!AppPrefs.isUsageReported()) {
                        AppPrefs.markUsageReported();

                        Map value = new HashMap<String, String>();
                        value.put(StringDecoder.decode(""), DeviceInfo.getChannel(BoostApplication.getInstance()));
                        MobclickAgent.onEvent(BoostApplication.getInstance(), StringDecoder.decode(""), value);
                        Logger3.log(StringDecoder.decode(""), StringDecoder.decode(""));

                        try {
                            JSONObject json = new JSONObject();
                            json.put(StringDecoder.decode(""), DeviceInfo.getChannel(BoostApplication.getInstance()));
                            Analytics2.getInstance(BoostApplication.getInstance()).sendJsonStat(StringDecoder.decode(""), json);
                        } catch (JSONException e) {
                        }

                        Map value1 = new HashMap<String, String>();
                        value1.put(StringDecoder.decode(""), DeviceInfo.getChannel(BoostApplication.getInstance()));
                        MobclickAgent.onEvent(BoostApplication.getInstance(), StringDecoder.decode(""), value1);
                        Logger3.log(StringDecoder.decode(""), StringDecoder.decode(""));

                        try {
                            JSONObject json1 = new JSONObject();
                            json1.put(StringDecoder.decode(""), DeviceInfo.getChannel(BoostApplication.getInstance()));
                            Analytics2.getInstance(BoostApplication.getInstance()).sendJsonStat(StringDecoder.decode(""), json1);
                        } catch (JSONException e1) {
                        }
                    }
                    Logger3.log(LOG_TAG, StringDecoder.decode("") + AppPrefs.getUsageMinutes());
                    Analytics2.getInstance(BoostApplication.getInstance()).storeStringStat(KEY_DURATION,
                        AppPrefs.getUsageMinutes() + "");
                    Logger3.log(LOG_TAG, StringDecoder.decode("") + AppPrefs.getUsageMinutes());

                    AppPrefs.setLastReportTime(currentTime);
                }
            }
        } else {
            AppPrefs.setUsageMinutes(0L);
            AppPrefs.setLastReportTime(currentTime);
        }
        AppPrefs.setLastCheckTime(currentTime);

        this.periodicHandler.sendEmptyMessageDelayed(0, CHECK_INTERVAL_MS * 5);
    }

    public void storeStringStat(String key, String value) {
        DeviceInfo.putString(this.appContext, key, value);
        checkUploadInterval();
    }

    public void sendJsonStat(String key, JSONObject json) {
        DeviceInfo.putEvent(this.appContext, key, json);
        checkUploadInterval();
    }

    public void flushStats() {
        DeviceInfo.flush(this.appContext);
    }

    public void logEvent(String key, String value) {
        storeStringStat(key, value);
    }

    public void logJson(String key, JSONObject json) {
        sendJsonStat(key, json);
    }

    public static void trackClick(String name) {
        reportNameEvent(name);
    }

    public static void trackUsageAccess(String type) {
        reportStatusEvent(type);
    }

    public static void logResultPage(String page, String from) {
        reportPairEvent(page, from);
    }

    public static void logSource(String source) {
        reportValueEvent(source);
    }
}
