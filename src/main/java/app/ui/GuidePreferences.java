package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

public class GuidePreferences {
    public static long lastSeenTime;
    public static int lastSeenCount;
    public static final int DEFAULT_THRESHOLD = 30;
    public static final int DEFAULT_LIMIT = 10;
    public static final int DEFAULT_BATCH = 5;
    public static final int MIN_COUNT = 4;
    private static final int ONE_DAY_MS = 24 * 60 * 60 * 1000;
    public static final int MAX_RETRY = 5;
    public static int pendingCount;
    public static int pendingLimit;
    public static long lastSyncMs;
    public static long lastSyncDay;
    private static final String PREFS_NAME = StringDecoder.decode("");
    private static final String TASK_KIND_PREFIX = StringDecoder.decode("");
    private static final String USER_ID_KEY = StringDecoder.decode("");
    private static final String THRESHOLD_KEY = StringDecoder.decode("");
    private static final String VERSION_KEY = StringDecoder.decode("");
    private static final String DEVICE_ID_KEY = StringDecoder.decode("");
    private static final String INSTALL_STEP_KEY = StringDecoder.decode("");
    private static final String FIRST_LAUNCH_KEY = StringDecoder.decode("");
    private static final String LAST_SHOWN_KEY = StringDecoder.decode("");
    private static final String APP_OPEN_KEY = StringDecoder.decode("");
    private static final String DAILY_COUNT_KEY = StringDecoder.decode("");
    private static final String KIND_LEVEL_PREFIX = StringDecoder.decode("");
    private static final String FIRST_RUN_KEY = StringDecoder.decode("");
    private static final String RATED_KEY = StringDecoder.decode("");
    private static final String PROMPT_COUNT_KEY = StringDecoder.decode("");
    private static final String PACKAGE_FLAG_PREFIX = StringDecoder.decode("");
    private static final String LAUNCH_LIMIT_KEY = StringDecoder.decode("");
    private static final String PACKAGE_HITS_PREFIX = StringDecoder.decode("");
    private static final String PACKAGE_SCORE_PREFIX = StringDecoder.decode("");
    private static final String TUTORIAL_KEY = StringDecoder.decode("");
    private static final String TRIAL_ACTIVE_KEY = StringDecoder.decode("");
    private static final String KIND_TIMESTAMP_PREFIX = StringDecoder.decode("");
    private static final String INSTALL_TIME_KEY = StringDecoder.decode("");
    private static final String RETRY_COUNT_KEY = StringDecoder.decode("");
    private static final String TOTAL_EVENTS_KEY = StringDecoder.decode("");
    private static final String DAILY_EVENTS_KEY = StringDecoder.decode("");
    private static final String DAILY_WINDOW_KEY = StringDecoder.decode("");
    private static final String PACKAGE_TS_PREFIX = StringDecoder.decode("");
    private static final String DISCLAIMER_KEY = StringDecoder.decode("");
    private static final String BATCH_LIMIT_KEY = StringDecoder.decode("");
    private static final String ONBOARDING_KEY = StringDecoder.decode("");
    private static final String KIND_COUNTER_PREFIX = StringDecoder.decode("");
    private static final String KIND_SCORE_PREFIX = StringDecoder.decode("");
    private static final String RUN_COUNT_KEY = StringDecoder.decode("");
    private static final String NOTIFICATIONS_KEY = StringDecoder.decode("");
    private static final String TOKEN_KEY = StringDecoder.decode("");
    private static final String SESSION_COUNT_KEY = StringDecoder.decode("");
    private static final String TOTAL_COUNT_KEY = StringDecoder.decode("");
    private static final String LAST_TIMESTAMP_KEY = StringDecoder.decode("");
    public static final String CONFIG_KEY = StringDecoder.decode("");
    private static final String LAST_MESSAGE_KEY = StringDecoder.decode("");

    private static long getInstallTime() {
        return BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getLong(INSTALL_TIME_KEY, 0);
    }

    public static boolean isOnboardingDone() {
        return BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(ONBOARDING_KEY, false);
    }

    public static void markOnboardingDone() {
        BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(ONBOARDING_KEY, true)
                .apply();
    }

    public static boolean isDisclaimerAccepted() {
        return BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(DISCLAIMER_KEY, false);
    }

    public static void acceptDisclaimer() {
        BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(DISCLAIMER_KEY, true)
                .commit();
    }

    public static String getDeviceId() {
        return BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(DEVICE_ID_KEY, "");
    }

    public static int getStoredVersion() {
        return BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getInt(VERSION_KEY, 0);
    }

    public static String getUserId() {
        return BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(USER_ID_KEY, "");
    }

    public static long getFirstLaunchTime() {
        return BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getLong(FIRST_LAUNCH_KEY, -1);
    }

    public static String getToken() {
        return BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(TOKEN_KEY, "");
    }

    public static int getBatchLimit() {
        return BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getInt(BATCH_LIMIT_KEY, 0);
    }

    public static int getThreshold() {
        return BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getInt(THRESHOLD_KEY, DEFAULT_THRESHOLD);
    }

    public static int getDailyCount() {
        resetDailyCountersIfNeeded();
        return BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getInt(DAILY_COUNT_KEY, 0);
    }

    public static int getRetryCount() {
        return BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getInt(RETRY_COUNT_KEY, 0);
    }

    public static boolean isRated() {
        return BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(RATED_KEY, false);
    }

    public static boolean isNotificationsEnabled() {
        return BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(NOTIFICATIONS_KEY, false);
    }

    public static void setUserId(Context context, String value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(USER_ID_KEY, value).apply();
    }

    public static void setFirstLaunchTime(Context context, long value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putLong(FIRST_LAUNCH_KEY, value).apply();
    }

    public static void setInstallStep(Context context, int value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putInt(INSTALL_STEP_KEY, value).apply();
    }

    public static void setDeviceId(Context context, String value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(DEVICE_ID_KEY, value).apply();
    }

    public static void setStoredVersion(Context context, int value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putInt(VERSION_KEY, value).apply();
    }

    public static void incrementRunCount(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(RUN_COUNT_KEY, prefs.getInt(RUN_COUNT_KEY, 0) + 1);
        edit.apply();
    }

    public static int getRunCount(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getInt(RUN_COUNT_KEY, 0);
    }

    public static void setDailyCount(int value) {
        BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(DAILY_COUNT_KEY, value)
                .apply();
    }

    public static void setTotalCount(int value) {
        BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(TOTAL_COUNT_KEY, value)
                .apply();
    }

    public static void setRetryCount(int value) {
        BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(RETRY_COUNT_KEY, value)
                .apply();
    }

    public static void markRated() {
        BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(RATED_KEY, true)
                .commit();
    }

    public static void setNotificationsEnabled(boolean value) {
        BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(NOTIFICATIONS_KEY, value)
                .apply();
    }

    public static void setBatchLimit(int value) {
        BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(BATCH_LIMIT_KEY, value)
                .commit();
    }

    private static void setInstallTime(long value) {
        BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putLong(INSTALL_TIME_KEY, value)
                .apply();
    }

    public static boolean isFirstRunDone() {
        return BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(FIRST_RUN_KEY, false);
    }

    public static void markFirstRunDone() {
        BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(FIRST_RUN_KEY, true)
                .commit();
    }

    // Clears the per-day counters once more than a day has passed since the stored start time.
    public static void resetDailyCountersIfNeeded() {
        long install = getInstallTime();
        long now = System.currentTimeMillis();
        if (install == 0) {
            setInstallTime(now);
            return;
        }
        if ((now - install) > ONE_DAY_MS) {
            setDailyCount(0);
            for (FeatureKind kind : FeatureKind.values()) {
                setKindLevel(kind, 0);
            }
            setInstallTime(now);
        }
    }

    public static void recordDailyEvent() {
        SharedPreferences prefs = BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        int current = getDailyEvents();
        edit.putInt(DAILY_EVENTS_KEY, current + 1).commit();
        setDailyWindowStart(System.currentTimeMillis());
        incrementTotalEvents();
    }

    public static void setDailyWindowStart(long value) {
        BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putLong(DAILY_WINDOW_KEY, value)
                .commit();
    }

    public static long getDailyWindowStart() {
        return BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getLong(DAILY_WINDOW_KEY, 0L);
    }

    // The stored count only counts while the last recorded event is less than a day old.
    public static int getDailyEvents() {
        SharedPreferences prefs = BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        long start = getDailyWindowStart();
        long now = System.currentTimeMillis();
        if ((now - start) < ONE_DAY_MS) {
            return prefs.getInt(DAILY_EVENTS_KEY, 0);
        }
        return 0;
    }

    public static void incrementTotalEvents() {
        SharedPreferences prefs = BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        int current = getTotalEvents();
        edit.putInt(TOTAL_EVENTS_KEY, current + 1).commit();
    }

    public static int getTotalEvents() {
        return BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getInt(TOTAL_EVENTS_KEY, 0);
    }

    public static void setSessionCount(int value) {
        BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(SESSION_COUNT_KEY, value)
                .apply();
    }

    public static void setLastTimestamp(long value) {
        BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putLong(LAST_TIMESTAMP_KEY, value)
                .apply();
    }

    public static long getLastTimestamp() {
        return BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getLong(LAST_TIMESTAMP_KEY, 0);
    }

    public static void setLastShownTime(long value) {
        BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putLong(LAST_SHOWN_KEY, value)
                .apply();
    }

    public static long getLastShownTime() {
        return BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getLong(LAST_SHOWN_KEY, 0);
    }

    public static void setKindTimestamp(FeatureKind kind, long value) {
        BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putLong(KIND_TIMESTAMP_PREFIX + kind.key, value)
                .apply();
    }

    public static long getKindTimestamp(FeatureKind kind) {
        return BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getLong(KIND_TIMESTAMP_PREFIX + kind.key, -1);
    }

    public static void setAppOpenCount(int value) {
        BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(APP_OPEN_KEY, value)
                .apply();
    }

    public static int getAppOpenCount() {
        return BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getInt(APP_OPEN_KEY, 0);
    }

    public static void setLaunchLimit(int value) {
        BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(LAUNCH_LIMIT_KEY, value)
                .commit();
    }

    public static int getInstallStep() {
        return BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getInt(INSTALL_STEP_KEY, 0);
    }

    public static void setToken(String value) {
        BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(TOKEN_KEY, value)
                .apply();
    }

    public static void setKindLevel(FeatureKind kind, int value) {
        BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(KIND_LEVEL_PREFIX + kind.key, value)
                .apply();
    }

    public static int getKindLevel(FeatureKind kind) {
        resetDailyCountersIfNeeded();
        return BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getInt(KIND_LEVEL_PREFIX + kind.key, 0);
    }

    public static void setThreshold(int value) {
        BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(THRESHOLD_KEY, value)
                .apply();
    }

    public static int getTotalCount() {
        return BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getInt(TOTAL_COUNT_KEY, 0);
    }

    public static void setTrialActive(boolean value) {
        BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(TRIAL_ACTIVE_KEY, value)
                .apply();
    }

    public static void setLastMessage(String value) {
        BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(LAST_MESSAGE_KEY, value)
                .apply();
    }

    public static String getLastMessage() {
        return BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(LAST_MESSAGE_KEY, "");
    }

    public static void setKindCounter(FeatureKind kind, int value) {
        BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(KIND_COUNTER_PREFIX + kind.key, value)
                .apply();
    }

    public static int getKindCounter(FeatureKind kind) {
        return BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getInt(KIND_COUNTER_PREFIX + kind.key, 0);
    }

    public static void setTaskKindValue(TaskKind kind, int value) {
        SharedPreferences prefs = BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String key = TASK_KIND_PREFIX + kind.key;
        prefs.edit().putInt(key, value).apply();
    }

    public static int getTaskKindValue(TaskKind kind) {
        return BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getInt(TASK_KIND_PREFIX + kind.key, 0);
    }

    public static boolean isFeatureEnabled() {
        return false;
    }

    public static void setTutorialDone(boolean value) {
        BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(TUTORIAL_KEY, value)
                .commit();
    }

    public static void setTypeLevel(FeatureKind kind, int value) {
        BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(KIND_SCORE_PREFIX + kind.key, value)
                .apply();
    }

    public static int getTypeLevel(FeatureKind kind) {
        return BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getInt(KIND_SCORE_PREFIX + kind.key, 0);
    }

    public static void setPackageTimestamp(String packageName, long value) {
        BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putLong(PACKAGE_TS_PREFIX + packageName, value)
                .commit();
    }

    public static long getPackageTimestamp(String packageName) {
        return BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getLong(PACKAGE_TS_PREFIX + packageName, 0L);
    }

    public static int getSessionCount() {
        return BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getInt(SESSION_COUNT_KEY, 0);
    }

    public static void setPromptCount(int value) {
        BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(PROMPT_COUNT_KEY, value)
                .commit();
    }

    public static void setPackageHits(String packageName, int value) {
        BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(PACKAGE_HITS_PREFIX + packageName, value)
                .commit();
    }

    public static void setPackageScore(String packageName, int value) {
        BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(PACKAGE_SCORE_PREFIX + packageName, value)
                .commit();
    }

    public static int getPackageScore(String packageName) {
        return BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getInt(PACKAGE_SCORE_PREFIX + packageName, 0);
    }

    public static void setPackageFlag(String packageName, boolean value) {
        BoostApplication.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(PACKAGE_FLAG_PREFIX + packageName, value)
                .commit();
    }
}
