package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

import java.util.HashSet;
import java.util.Set;

/** The app's stored state: what junk clean found and cleaned, counters, and what the user answered. */
public class AppPrefs {

    private static final String FILE = "app_prefs";
    private static AppPrefs instance;

    private final SharedPreferences prefs;

    private AppPrefs(Context context) {
        prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized AppPrefs getInstance() {
        if (instance == null) {
            instance = new AppPrefs(BoostApplication.getInstance());
        }
        return instance;
    }

    /** The junk size the last scan left to clean; Home shows it. */
    public long getPendingJunkSize() {
        return prefs.getLong("pending_junk_size", 0);
    }

    public void setPendingJunkSize(long size) {
        prefs.edit().putLong("pending_junk_size", size).apply();
    }

    /** Junk clean ran within the last day (TimeFormatter.isPeriodPassed); Home shows the cleaned state. */
    public boolean isJunkCleaned() {
        return prefs.getBoolean("junk_cleaned", false)
                && !TimeFormatter.isPeriodPassed(prefs.getLong("last_junk_clean_time", 0));
    }

    public void setJunkCleaned(boolean cleaned) {
        prefs.edit().putBoolean("junk_cleaned", cleaned).apply();
    }

    /** The size the last clean freed, as shown ("1.5MB"). */
    public String getLastCleanedSize() {
        return prefs.getString("last_cleaned_size", "");
    }

    public void setLastCleanedSize(String size) {
        prefs.edit().putString("last_cleaned_size", size).apply();
    }

    public long getTotalCleanedSize() {
        return prefs.getLong("total_cleaned_size", 0);
    }

    public void setTotalCleanedSize(long size) {
        prefs.edit().putLong("total_cleaned_size", size).apply();
    }

    public void setLastCleanTime(long time) {
        prefs.edit().putLong("last_clean_time", time).apply();
    }

    public void setLastJunkCleanTime(long time) {
        prefs.edit().putLong("last_junk_clean_time", time).apply();
    }

    public int getCleanCount() {
        return prefs.getInt("clean_count", 0);
    }

    public void setCleanCount(int count) {
        prefs.edit().putInt("clean_count", count).apply();
    }

    public int getJunkCleanCount() {
        return prefs.getInt("junk_clean_count", 0);
    }

    public void setJunkCleanCount(int count) {
        prefs.edit().putInt("junk_clean_count", count).apply();
    }

    public void setScanCancelled(boolean cancelled) {
        prefs.edit().putBoolean("scan_cancelled", cancelled).apply();
    }

    public boolean isStoragePermissionDenied() {
        return prefs.getBoolean("storage_permission_denied", false);
    }

    public void setStoragePermissionDenied(boolean denied) {
        prefs.edit().putBoolean("storage_permission_denied", denied).apply();
    }

    /** When Analytics2 last uploaded its batch. */
    public long getLastUploadTime() {
        return prefs.getLong("last_upload_time", 0);
    }

    public void markUploadTime() {
        prefs.edit().putLong("last_upload_time", System.currentTimeMillis()).apply();
    }

    /** Today's usage, counted by Analytics2's periodic check. */
    public static long getLastReportTime() {
        return getInstance().prefs.getLong("last_report_time", 0);
    }

    public static void setLastReportTime(long time) {
        getInstance().prefs.edit().putLong("last_report_time", time).apply();
    }

    public static long getLastCheckTime() {
        return getInstance().prefs.getLong("last_check_time", 0);
    }

    public static void setLastCheckTime(long time) {
        getInstance().prefs.edit().putLong("last_check_time", time).apply();
    }

    public static long getUsageMinutes() {
        return getInstance().prefs.getLong("usage_minutes", 0);
    }

    public static void setUsageMinutes(long minutes) {
        getInstance().prefs.edit().putLong("usage_minutes", minutes).apply();
    }

    public static boolean isUsageReported() {
        return getInstance().prefs.getBoolean("usage_reported", false);
    }

    public static void markUsageReported() {
        getInstance().prefs.edit().putBoolean("usage_reported", true).apply();
    }

    /** When the memory boost last scanned; a new boost runs five minutes later. */
    public long getLastScanTime() {
        return prefs.getLong("last_scan_time", 0);
    }

    public void setLastScanTime(long time) {
        prefs.edit().putLong("last_scan_time", time).apply();
    }

    /** Apps the boost, cool and battery saver leave running. */
    public Set<String> getWhiteList() {
        return new HashSet<>(prefs.getStringSet("white_list", new HashSet<>()));
    }

    public long getTotalFreedMemory() {
        return prefs.getLong("total_freed_memory", 0);
    }

    public void setTotalFreedMemory(long bytes) {
        prefs.edit().putLong("total_freed_memory", bytes).apply();
    }

    /** The memory in kB the last boost freed. */
    public int getLastFreedMemory() {
        return prefs.getInt("last_freed_memory", 0);
    }

    public void setLastFreedMemory(int kb) {
        prefs.edit().putInt("last_freed_memory", kb).apply();
    }

    /** The used memory in kB when the last boost ran. */
    public int getLastUsedMemory() {
        return prefs.getInt("last_used_memory", 0);
    }

    public void setLastUsedMemory(int kb) {
        prefs.edit().putInt("last_used_memory", kb).apply();
    }

    public int getBoostCount() {
        return prefs.getInt("boost_count", 0);
    }

    public void setBoostCount(int count) {
        prefs.edit().putInt("boost_count", count).apply();
    }

    public long getLastBoostTime() {
        return prefs.getLong("last_boost_time", 0);
    }

    public void setLastBoostTime(long time) {
        prefs.edit().putLong("last_boost_time", time).apply();
    }

    public boolean isUsageDialogShown() {
        return prefs.getBoolean("usage_dialog_shown", false);
    }

    public void setUsageDialogShown(boolean shown) {
        prefs.edit().putBoolean("usage_dialog_shown", shown).apply();
    }

    public void setExitAdShown(boolean shown) {
        prefs.edit().putBoolean("exit_ad_shown", shown).apply();
    }

    /** When the CPU was last cooled; a new cooling runs five minutes later. */
    public long getLastCpuCoolTime() {
        return prefs.getLong("cpu_cool_finish_time", 0);
    }

    public void setCpuCoolFinishTime(long time) {
        prefs.edit().putLong("cpu_cool_finish_time", time).apply();
    }

    public void setCpuScanTime(long time) {
        prefs.edit().putLong("cpu_scan_time", time).apply();
    }

    public void setLastOptimizeTime(long time) {
        prefs.edit().putLong("last_optimize_time", time).apply();
    }

    public int getCpuCoolCount() {
        return prefs.getInt("cpu_cool_count", 0);
    }

    public void setCpuCoolCount(int count) {
        prefs.edit().putInt("cpu_cool_count", count).apply();
    }

    public void setCooledTemperature(float temperature) {
        prefs.edit().putFloat("cooled_temperature", temperature).apply();
    }

    /** The CPU temperature in °C when the last cooling started. */
    public float getCpuTemperature() {
        return prefs.getFloat("cpu_temperature", 0);
    }

    public void setCpuTemperature(float temperature) {
        prefs.edit().putFloat("cpu_temperature", temperature).apply();
    }

    public void setCpuCoolCanceled(boolean canceled) {
        prefs.edit().putBoolean("cpu_cool_canceled", canceled).apply();
    }

    /** Temperatures are shown in °C unless the user chose °F. */
    public boolean isCelsius() {
        return prefs.getBoolean("celsius", true);
    }

    public void setCelsius(boolean celsius) {
        prefs.edit().putBoolean("celsius", celsius).apply();
    }

    public int getRewardPoints() {
        return prefs.getInt("reward_points", 0);
    }

    public void setRewardPoints(int points) {
        prefs.edit().putInt("reward_points", points).apply();
    }

    /** When the battery saver last closed apps. */
    public long getLastBatterySaveTime() {
        return prefs.getLong("last_battery_save_time", 0);
    }

    public void setLastBatterySaveTime(long time) {
        prefs.edit().putLong("last_battery_save_time", time).apply();
    }

    /** The notification cleaner takes new notifications from the status bar unless the user turned it off. */
    public boolean isNotificationCleanEnabled() {
        return prefs.getBoolean("notification_clean_enabled", true);
    }

    /** The first run's boost (with its permission requests) was shown. */
    public boolean isMemBoostShown() {
        return prefs.getBoolean("mem_boost_shown", false);
    }

    public void setMemBoostShown(boolean shown) {
        prefs.edit().putBoolean("mem_boost_shown", shown).apply();
    }

    public long getNotificationReminderTime() {
        return prefs.getLong("notification_reminder_time", 0);
    }

    public void setNotificationReminderTime(long time) {
        prefs.edit().putLong("notification_reminder_time", time).apply();
    }

    /** When Home last showed the temperature marker on the CPU cool tile. */
    public long getPhoneCoolMarkerTime() {
        return prefs.getLong("phone_cool_marker_time", 0);
    }

    public void setPhoneCoolMarkerTime(long time) {
        prefs.edit().putLong("phone_cool_marker_time", time).apply();
    }

    /** Values are read from the shared preferences on each call: nothing to reload. */
    public void refresh() {
    }

    /** Whether the news page leaves out its junk-clean card after the three boost screens. */
    public boolean isFlagP2() {
        return prefs.getBoolean("flag_p2", false);
    }

    // Home: the permission tip and its bubble, the guide tip, first open, app lock clicks.

    /** The permission bubble shows beside Home's permission tip only in state 3. */
    public int getPermissionTipsState() {
        return prefs.getInt("permission_tips_state", 0);
    }

    /** Home's permission tip is up: some permission it lists is not granted. */
    public boolean isPermissionTipsShown() {
        return prefs.getBoolean("permission_tips_shown", false);
    }

    public void setPermissionTipsShown(boolean shown) {
        prefs.edit().putBoolean("permission_tips_shown", shown).apply();
    }

    /** When the permission bubble was last hidden; it comes back a day later. */
    public long getPermissionBubbleHideTime() {
        return prefs.getLong("permission_bubble_hide_time", 0);
    }

    public void setPermissionBubbleHideTime(long time) {
        prefs.edit().putLong("permission_bubble_hide_time", time).apply();
    }

    public boolean isFirstOpenRecorded() {
        return prefs.getBoolean("first_open_recorded", false);
    }

    public void markFirstOpenRecorded() {
        prefs.edit().putBoolean("first_open_recorded", true).apply();
    }

    /** Home's guide tip on the antivirus tile was shown; it is not needed again. */
    public boolean isGuideTipShown() {
        return prefs.getBoolean("guide_tip_shown", false);
    }

    public void setGuideTipShown(boolean shown) {
        prefs.edit().putBoolean("guide_tip_shown", shown).apply();
    }

    public void recordAppLockClick() {
        prefs.edit().putInt("app_lock_click_count", prefs.getInt("app_lock_click_count", 0) + 1).apply();
    }

    /** Whether the runtime permissions the first run asks for are all granted. */
    public static boolean hasRequiredPermissions() {
        return PermissionUtils.hasPermissions(BoostApplication.getInstance(), PermissionUtils.REQUIRED_PERMISSIONS);
    }

    // Launch, exit dialog and prompt state of the splash and main screens.

    /** When the splash last asked for its ad. */
    public void markAdRequest() {
        prefs.edit().putLong("splash_ad_request_time", System.currentTimeMillis()).apply();
    }

    /** When the splash last handed over to Main; Main counts a return within minutes as recent. */
    public long getLastSplashTime() {
        return prefs.getLong("last_splash_time", 0);
    }

    public void setLastSplashTime(long time) {
        prefs.edit().putLong("last_splash_time", time).apply();
    }

    public boolean isPushEnabled() {
        return prefs.getBoolean("push_enabled", false);
    }

    public long getLastLaunchTime() {
        return prefs.getLong("last_launch_time", 0);
    }

    public void setLastLaunchTime(long time) {
        prefs.edit().putLong("last_launch_time", time).apply();
    }

    public int getTodayLaunchCount() {
        return prefs.getInt("today_launch_count", 0);
    }

    public void setTodayLaunchCount(int count) {
        prefs.edit().putInt("today_launch_count", count).apply();
    }

    public void setFirstScreenShown(boolean shown) {
        prefs.edit().putBoolean("first_screen_shown", shown).apply();
    }

    /** When the exit dialog last offered a feature, and which one (0-4). */
    public long getExitDialogTime() {
        return prefs.getLong("exit_dialog_time", 0);
    }

    public void setExitDialogTime(long time) {
        prefs.edit().putLong("exit_dialog_time", time).apply();
    }

    public int getExitDialogType() {
        return prefs.getInt("exit_dialog_type", 0);
    }

    public void setExitDialogType(int type) {
        prefs.edit().putInt("exit_dialog_type", type).apply();
    }

    /** Exit ads shown on the day of getExitAdCountTime(). */
    public int getExitAdCount() {
        return prefs.getInt("exit_ad_count", 0);
    }

    public void setExitAdCount(int count) {
        prefs.edit().putInt("exit_ad_count", count).putLong("exit_ad_count_time", System.currentTimeMillis()).apply();
    }

    public long getExitAdCountTime() {
        return prefs.getLong("exit_ad_count_time", 0);
    }

    public int getWallpaperPromptCount() {
        return prefs.getInt("wallpaper_prompt_count", 0);
    }

    public void setWallpaperPromptCount(int count) {
        prefs.edit().putInt("wallpaper_prompt_count", count).apply();
    }

    public long getWallpaperPromptTime() {
        return prefs.getLong("wallpaper_prompt_time", 0);
    }

    public void setWallpaperPromptTime(long time) {
        prefs.edit().putLong("wallpaper_prompt_time", time).apply();
    }

    /** The first-run permission guide was shown. */
    public boolean isGuideShown() {
        return prefs.getBoolean("guide_shown", false);
    }

    public void setGuideShown(boolean shown) {
        prefs.edit().putBoolean("guide_shown", shown).apply();
    }

    /** Touches counted towards Main's interstitial. */
    public int getInterstitialCount() {
        return prefs.getInt("interstitial_count", 0);
    }

    public void setInterstitialCount(int count) {
        prefs.edit().putInt("interstitial_count", count).apply();
    }

    /** Bar colours waiting to be reported once. */
    public boolean hasPendingColorReport() {
        return prefs.getBoolean("pending_color_report", false);
    }

    public void setPendingColorReport(boolean pending) {
        prefs.edit().putBoolean("pending_color_report", pending).apply();
    }

    public int getStatusBarColor() {
        return prefs.getInt("status_bar_color", 0);
    }

    public int getNavigationBarColor() {
        return prefs.getInt("navigation_bar_color", 0);
    }

    public boolean isMainResumed() {
        return prefs.getBoolean("main_resumed", false);
    }

    public void setMainResumed(boolean resumed) {
        prefs.edit().putBoolean("main_resumed", resumed).apply();
    }

    public boolean isPromptEnabled() {
        return prefs.getBoolean("prompt_enabled", false);
    }

    public boolean isPromptDone() {
        return prefs.getBoolean("prompt_done", false);
    }

    public void setPromptDone(boolean done) {
        prefs.edit().putBoolean("prompt_done", done).apply();
    }

    /** An ad was clicked: the next return to Main comes back from it. */
    public boolean isReturningFromAd() {
        return prefs.getBoolean("returning_from_ad", false);
    }

    public void setReturningFromAd(boolean returning) {
        prefs.edit().putBoolean("returning_from_ad", returning).apply();
    }

    /** Set when the user stops the network security scan before its result. */
    public void setFlagM0(boolean stopped) {
        prefs.edit().putBoolean("network_scan_stopped", stopped).apply();
    }

    /** Whether the user refused the storage permission for good: the picture backup then asks through the settings. */
    public boolean isStoragePermanentlyDenied() {
        return prefs.getBoolean("storage_permanently_denied", false);
    }

    public void setStoragePermanentlyDenied(boolean denied) {
        prefs.edit().putBoolean("storage_permanently_denied", denied).apply();
    }

    // Lock screen: how many of its ad events were counted.

    public int getIntD() {
        return prefs.getInt("lock_ad_event_count", 0);
    }

    public void setIntD(int count) {
        prefs.edit().putInt("lock_ad_event_count", count).apply();
    }
}
