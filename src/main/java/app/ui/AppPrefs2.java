package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

/** What the first run still has to report: the location grant is reported once. */
public final class AppPrefs2 {

    private static final String FILE = "app_prefs2";

    private AppPrefs2() {
    }

    public static boolean isLocationReportPending() {
        return !prefs().getBoolean("location_reported", false);
    }

    public static void markLocationReported() {
        prefs().edit().putBoolean("location_reported", true).apply();
    }

    /** Whether the result page shows the news tabs under its header. */
    public static boolean isNewsTabEnabled() {
        return prefs().getBoolean("news_tab_enabled", true);
    }

    /** Whether the lock-screen news is on (its switch is then hidden). */
    public static boolean isLockScreenEnabled() {
        return prefs().getBoolean("lock_screen_enabled", false);
    }

    private static SharedPreferences prefs() {
        return BoostApplication.getInstance().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** When Home last sent the user to the usage-access settings; it asks again five minutes later. */
    public static long getUsageAccessRequestTime() {
        return prefs().getLong("usage_access_request_time", 0);
    }

    public static void setUsageAccessRequestTime(long time) {
        prefs().edit().putLong("usage_access_request_time", time).apply();
    }

    public static int getUsageAccessRequestCount() {
        return prefs().getInt("usage_access_request_count", 0);
    }

    public static void increaseUsageAccessRequestCount() {
        prefs().edit().putInt("usage_access_request_count", getUsageAccessRequestCount() + 1).apply();
    }

    /** Returns from the usage-access settings without the access granted. */
    public static int getUsageAccessReturnCount() {
        return prefs().getInt("usage_access_return_count", 0);
    }

    public static void increaseUsageAccessReturnCount() {
        prefs().edit().putInt("usage_access_return_count", getUsageAccessReturnCount() + 1).apply();
    }

    /** Main was last started by the splash. */
    public static void setFromSplash(boolean fromSplash) {
        prefs().edit().putBoolean("from_splash", fromSplash).apply();
    }

    // Lock screen: the switches its Listener reads; nothing in the app turns them on, so they stay off.

    /** The lock screen is active. */
    public static boolean isVerified() {
        return prefs().getBoolean("lock_verified", false);
    }

    /** The lock-screen and recharge-screen scenes may show. */
    public static boolean isLoggedIn() {
        return prefs().getBoolean("lock_logged_in", false);
    }

    /** The medium-risk scene may show. */
    public static boolean isPremium() {
        return prefs().getBoolean("lock_premium", false);
    }

    public static boolean isSessionActive() {
        return prefs().getBoolean("lock_session_active", false);
    }

    /** When the lock screen last prompted; within two hours of it the scenes wait. */
    public static long getLastPromptTime() {
        return prefs().getLong("lock_last_prompt_time", 0);
    }

    /** When the hourly first-day check was stopped; 0 while it runs. */
    public static long getCheckStoppedTime() {
        return prefs().getLong("check_stopped_time", 0);
    }

    public static void markCheckStopped() {
        prefs().edit().putLong("check_stopped_time", System.currentTimeMillis()).apply();
    }

    /** Hourly checks made on the first day. */
    public static int getCheckCount() {
        return prefs().getInt("check_count", 0);
    }

    public static void increaseCheckCount() {
        prefs().edit().putInt("check_count", getCheckCount() + 1).apply();
    }

    /** The usage levels reached: by time spent in the app and by time since the first start. */
    public static int getUsageLevel() {
        return prefs().getInt("usage_level", 0);
    }

    public static void setUsageLevel(int level) {
        prefs().edit().putInt("usage_level", level).apply();
    }

    public static int getSessionLevel() {
        return prefs().getInt("session_level", 0);
    }

    public static void setSessionLevel(int level) {
        prefs().edit().putInt("session_level", level).apply();
    }

    public static long getAccumulatedUsageTime() {
        return prefs().getLong("accumulated_usage_time", 0);
    }

    public static void setAccumulatedUsageTime(long time) {
        prefs().edit().putLong("accumulated_usage_time", time).apply();
    }

    /** Starts and active milliseconds since the last hourly counters report. */
    public static int getActiveTime() {
        return prefs().getInt("active_time", 0);
    }

    public static void setActiveTime(int time) {
        prefs().edit().putInt("active_time", time).apply();
    }

    public static int getStartCount() {
        return prefs().getInt("start_count", 0);
    }

    public static void setStartCount(int count) {
        prefs().edit().putInt("start_count", count).apply();
    }

    public static long getLastReportTime() {
        return prefs().getLong("last_report_time", 0);
    }

    public static void setLastReportTime(long time) {
        prefs().edit().putLong("last_report_time", time).apply();
    }

    /** Seconds in front counted toward the play-time events, and the next threshold (hundredths) to report. */
    public static float getPlayTime() {
        return prefs().getFloat("play_time", 0f);
    }

    public static void setPlayTime(float time) {
        prefs().edit().putFloat("play_time", time).apply();
    }

    public static int getPlayTimeThreshold() {
        return prefs().getInt("play_time_threshold", 50);
    }

    public static void setPlayTimeThreshold(int threshold) {
        prefs().edit().putInt("play_time_threshold", threshold).apply();
    }

    /** How often the time in front reached a level. */
    public static int getLevelCount(int level) {
        return prefs().getInt("level_count_" + level, 0);
    }

    public static void increaseLevelCount(int level) {
        prefs().edit().putInt("level_count_" + level, getLevelCount(level) + 1).apply();
    }
}
