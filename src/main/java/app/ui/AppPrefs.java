package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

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

    /** Junk clean ran; Home shows the cleaned state. */
    public boolean isJunkCleaned() {
        return prefs.getBoolean("junk_cleaned", false);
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
}
