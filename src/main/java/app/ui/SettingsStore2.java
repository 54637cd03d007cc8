package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsStore2 {

    private static final String TAG = StringDecoder.decode("");
    private static final String PREFS_NAME = StringDecoder.decode("");

    private static final String KEY_PERIOD_A_START =
            StringDecoder.decode("");
    private static final String KEY_PERIOD_B_START =
            StringDecoder.decode("");
    private static final String KEY_PERIOD_C_START =
            StringDecoder.decode("");
    private static final String KEY_PERIOD_D_START =
            StringDecoder.decode("");
    private static final String KEY_PERIOD_A_END =
            StringDecoder.decode("");
    private static final String KEY_PERIOD_B_END =
            StringDecoder.decode("");
    private static final String KEY_PERIOD_C_END =
            StringDecoder.decode("");
    private static final String KEY_PERIOD_D_END =
            StringDecoder.decode("");

    private static final String KEY_DAILY_COUNT =
            StringDecoder.decode("");
    private static final String KEY_AGREED =
            StringDecoder.decode("");
    private static final String KEY_LAST_SHOWN =
            StringDecoder.decode("");
    private static final String KEY_FIRST_TIME =
            StringDecoder.decode("");
    private static final String KEY_SYNC_TIME =
            StringDecoder.decode("");
    private static final String KEY_LAST_UPDATE =
            StringDecoder.decode("");
    private static final String KEY_SETTING_T =
            StringDecoder.decode("");

    private static final String KEY_SETTING_U =
            StringDecoder.decode("");

    private static final String PREFS_SUFFIX =
            StringDecoder.decode("");
    public static final String KEY_SWITCH_ON =
            StringDecoder.decode("");
    private static final String KEY_SWITCH_EXTRA =
            StringDecoder.decode("");
    private static final String KEY_MODE =
            StringDecoder.decode("");
    private static final String KEY_OVERRIDE =
            StringDecoder.decode("");
    private static final String KEY_LAST_CLICK =
            StringDecoder.decode("");
    public static final String KEY_MODE_VALUE =
            StringDecoder.decode("");
    private static final String KEY_FEATURE_G =
            StringDecoder.decode("");
    private static final String KEY_FEATURE_H =
            StringDecoder.decode("");
    private static final String KEY_ENABLED_OLD =
            StringDecoder.decode("");
    private static final String KEY_LOG_L =
            StringDecoder.decode("");
    private static final String KEY_COUNT_M =
            StringDecoder.decode("");
    private static final String KEY_COUNT_N =
            StringDecoder.decode("");
    private static final String KEY_GLOBAL_R =
            StringDecoder.decode("");

    public static final int STATE_UNSET = 0;
    public static final int STATE_DENIED = 3;
    public static final int STATE_DEFAULT = 4;
    public static final int STATE_ENABLED = 5;

    private Context context;
    private SharedPreferences prefs;
    private static SharedPreferences globalPrefs;
    private final String prefsName;
    private static SettingsStore2 INSTANCE = null;

    private static String KEY_GLOBAL_O =
            StringDecoder.decode("");
    private static String KEY_GLOBAL_P =
            StringDecoder.decode("");
    private static String KEY_GLOBAL_Q =
            StringDecoder.decode("");
    private static String KEY_GLOBAL_S =
            StringDecoder.decode("");
    private static String KEY_GLOBAL_T =
            StringDecoder.decode("");
    private static String KEY_GLOBAL_U =
            StringDecoder.decode("");
    private static String KEY_GLOBAL_V =
            StringDecoder.decode("");

    private SettingsStore2(Context context) {
        this.context = context.getApplicationContext();
        globalPrefs = this.context.getSharedPreferences(
                StringDecoder.decode(""), 0);
        String packageName = this.context.getPackageName();
        String storageName;
        if (StringDecoder.decode("").equals(packageName)) {
            storageName = StringDecoder.decode("");
        } else if (!StringDecoder.decode("").equals(packageName)) {
            storageName = packageName + StringDecoder.decode("");
        } else {
            storageName = StringDecoder.decode("");
        }
        this.prefsName = storageName;
    }

    private void updateRecord(boolean setting, long time) {
        long convertTime;
        SharedPreferences prefs2 = getRecordPrefs();
        if (setting || prefs2.contains(KEY_LAST_SHOWN)) {
            if (time < 0) {
                time = System.currentTimeMillis();
            }
            SharedPreferences.Editor edit = prefs2.edit();
            if (setting) {
                if (RecordManager.getInstance(this.context).getLastTime() <= 0) {
                    RecordManager.getInstance(this.context)
                            .setLastTime(time);
                    EventTracker.getInstance().track(
                            StringDecoder.decode(""));
                }
                edit.putLong(KEY_FIRST_TIME, time);
                convertTime = time;
            } else {
                convertTime = 0;
            }
            if (DebugLog.enabled) {
                DebugLog.log(TAG,
                        StringDecoder.decode("")
                                + convertTime);
            }
            edit.putLong(KEY_LAST_SHOWN, convertTime).apply();
            NotifyManager.getInstance(this.context).update(setting);
        }
    }

    public static SettingsStore2 getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (SettingsStore2.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SettingsStore2(context.getApplicationContext());
                }
            }
        }
        return INSTANCE;
    }

    private SharedPreferences getPrefs() {
        if (this.prefs == null) {
            synchronized (this) {
                if (this.prefs == null) {
                    this.prefs = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                }
            }
        }
        return this.prefs;
    }

    public boolean hasRecord() {
        return getRecordTime() > 0;
    }

    public boolean isAgreed() {
        return getPrefs().getBoolean(KEY_AGREED, false);
    }

    public boolean isEnabled() {
        return getPrefs().getBoolean(KEY_SWITCH_ON, true);
    }

    public boolean isEnabledOld() {
        return getPrefs().getBoolean(KEY_ENABLED_OLD, false);
    }

    public void setMode(int mode) {
        if (!(mode == 0 || mode >= 3 && mode <= 5)) {
            mode = 4;
        }
        if (getMode() != mode) {
            getPrefs().edit().putInt(KEY_MODE_VALUE, mode).apply();
            NotifyManager.getInstance(this.context).onModeChanged(mode);
        }
    }

    public void recordClick() {
        getPrefs().edit().putLong(KEY_LAST_CLICK, System.currentTimeMillis()).apply();
    }

    public void setDailyCount(int count) {
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putInt(KEY_DAILY_COUNT, count);
        edit.apply();
    }

    public void setLastUpdate(long time) {
        getPrefs().edit().putLong(KEY_LAST_UPDATE, time).apply();
    }

    public void setEnabledFlag(boolean setting) {
        getPrefs().edit().putBoolean(KEY_OVERRIDE, setting).apply();
    }

    public void setGlobalTimeR(long time) {
        globalPrefs.edit().putLong(KEY_GLOBAL_R, time).apply();
    }

    public void setSyncTime(long time) {
        getPrefs().edit().putLong(KEY_SYNC_TIME, time).apply();
    }

    public void setFlagMode(int setting) {
        getPrefs().edit().putInt(KEY_MODE, setting).apply();
    }

    public void setGlobalTimeP(long time) {
        globalPrefs.edit().putLong(KEY_GLOBAL_P, time).apply();
    }

    public void setGlobalTimeO(long time) {
        globalPrefs.edit().putLong(KEY_GLOBAL_O, time).apply();
    }

    public void setCountN(int count) {
        getPrefs().edit().putInt(KEY_COUNT_N, count).apply();
    }

    public void setCountM(int count) {
        getPrefs().edit().putInt(KEY_COUNT_M, count).apply();
    }

    public void setGlobalFlagU(boolean setting) {
        globalPrefs.edit().putBoolean(KEY_GLOBAL_U, setting).apply();
    }

    public void setGlobalModeS(int mode) {
        globalPrefs.edit().putInt(KEY_GLOBAL_S, mode).apply();
    }

    public void setGlobalTimeQ(long time) {
        globalPrefs.edit().putLong(KEY_GLOBAL_Q, time).apply();
    }

    public void setGlobalFlagT(boolean setting) {
        globalPrefs.edit().putBoolean(KEY_GLOBAL_T, setting).apply();
    }

    public void setFirstTime(long time) {
        if (DebugLog.enabled) {
            DebugLog.log(TAG,
                    StringDecoder.decode("")
                            + time);
        }
        updateRecord(true, time);
    }

    public void setRecordFlag(boolean setting) {
        updateRecord(setting, -1);
    }

    public void setAgreed(boolean agreed) {
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putBoolean(KEY_AGREED, agreed);
        edit.apply();
    }

    public void setGlobalValueV(int value) {
        globalPrefs.edit().putInt(KEY_GLOBAL_V, value).apply();
    }

    public void setEnabled(boolean setting) {
        SharedPreferences.Editor edit = getPrefs().edit();
        setRecordFlag(setting);
        edit.putBoolean(KEY_SWITCH_ON, setting).apply();
    }

    public int getMode() {
        return getPrefs().getInt(KEY_MODE_VALUE, 4);
    }

    public void setFeatureH(boolean setting) {
        getPrefs().edit().putBoolean(KEY_FEATURE_H, setting).apply();
    }

    public long getRecordClick() {
        return getPrefs().getLong(KEY_LAST_CLICK, 0);
    }

    public void setFeatureG(boolean setting) {
        getPrefs().edit().putBoolean(KEY_FEATURE_G, setting).apply();
    }

    public int getDailyCount() {
        return getPrefs().getInt(KEY_DAILY_COUNT, 0);
    }

    public void markEnabledOld() {
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putBoolean(KEY_ENABLED_OLD, true);
        edit.apply();
    }

    public long[] getPeriods(int level, boolean used) {
        SharedPreferences prefs = getPrefs();
        long[] result = new long[]{0, 0};
        if (level == 2) {
            if (used) {
                result[0] = prefs.getLong(KEY_PERIOD_A_START, 0);
                result[1] = prefs.getLong(KEY_PERIOD_A_END, 0);
            } else {
                result[0] = prefs.getLong(KEY_PERIOD_B_START, 0);
                result[1] = prefs.getLong(KEY_PERIOD_B_END, 0);
            }
        } else if (level == 1) {
            if (used) {
                result[0] = prefs.getLong(KEY_PERIOD_C_START, 0);
                result[1] = prefs.getLong(KEY_PERIOD_C_END, 0);
            } else {
                result[0] = prefs.getLong(KEY_PERIOD_D_START, 0);
                result[1] = prefs.getLong(KEY_PERIOD_D_END, 0);
            }
        }
        // End values are stored in seconds; convert back to milliseconds.
        result[1] = result[1] * 1000;
        return result;
    }

    public void setPeriods(int level, boolean used, long startTime, long endTime) {
        SharedPreferences.Editor edit = getPrefs().edit();
        endTime /= 1000;
        if (level == 2) {
            if (used) {
                edit.putLong(KEY_PERIOD_A_START, startTime);
                edit.putLong(KEY_PERIOD_A_END, endTime);
            } else {
                edit.putLong(KEY_PERIOD_B_START, startTime);
                edit.putLong(KEY_PERIOD_B_END, endTime);
            }
        } else if (level == 1) {
            if (used) {
                edit.putLong(KEY_PERIOD_C_START, startTime);
                edit.putLong(KEY_PERIOD_C_END, endTime);
            } else {
                edit.putLong(KEY_PERIOD_D_START, startTime);
                edit.putLong(KEY_PERIOD_D_END, endTime);
            }
        }
        edit.apply();
    }

    public Long getLastUpdate() {
        return getPrefs().getLong(KEY_LAST_UPDATE, 0);
    }

    public SharedPreferences getRecordPrefs() {
        return this.context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
    }

    public long getGlobalTimeR() {
        return globalPrefs.getLong(KEY_GLOBAL_R, 0);
    }

    public long getSyncTime() {
        return getPrefs().getLong(KEY_SYNC_TIME, 0);
    }

    public int getFlagMode() {
        return getPrefs().getInt(KEY_MODE, 0);
    }

    public long getGlobalTimeP() {
        return globalPrefs.getLong(KEY_GLOBAL_P, 0);
    }

    public long getGlobalTimeO() {
        return globalPrefs.getLong(KEY_GLOBAL_O, 0);
    }

    public int getCountN() {
        return getPrefs().getInt(KEY_COUNT_N, 0);
    }

    public int getCountM() {
        return getPrefs().getInt(KEY_COUNT_M, 0);
    }

    public boolean getGlobalFlagU() {
        return globalPrefs.getBoolean(KEY_GLOBAL_U, false);
    }

    public int getGlobalModeS() {
        return globalPrefs.getInt(KEY_GLOBAL_S, 0);
    }

    public long getGlobalTimeQ() {
        return globalPrefs.getLong(KEY_GLOBAL_Q, 0);
    }

    public boolean getGlobalFlagT() {
        return globalPrefs.getBoolean(KEY_GLOBAL_T, false);
    }

    public long getFirstTime() {
        if (DebugLog.enabled) {
            DebugLog.log(TAG,
                    StringDecoder.decode("")
                            + getRecordPrefs().getLong(KEY_FIRST_TIME, 0));
        }
        return getRecordPrefs().getLong(KEY_FIRST_TIME, 0);
    }

    public long getRecordTime() {
        if (DebugLog.enabled) {
            DebugLog.log(TAG,
                    StringDecoder.decode("")
                            + getRecordPrefs().getLong(KEY_LAST_SHOWN, 0));
        }
        return getRecordPrefs().getLong(KEY_LAST_SHOWN, 0);
    }

    public int getGlobalValueV() {
        return globalPrefs.getInt(KEY_GLOBAL_V, 0);
    }

    public boolean isFeatureH() {
        return getPrefs().getBoolean(KEY_FEATURE_H, false);
    }

    public boolean isFeatureG() {
        return getPrefs().getBoolean(KEY_FEATURE_G, false);
    }

    public boolean isOverrideEnabled() {
        return getPrefs().getBoolean(KEY_OVERRIDE, true);
    }

    public boolean hasRecordKey() {
        return getRecordPrefs().contains(KEY_LAST_SHOWN);
    }

    /** When the lock screen last showed. */
    public void setLastShownTime(long time) {
        getPrefs().edit().putLong("lock_screen_last_shown_time", time).apply();
    }

    /** How many times the lock screen showed with the screen on. */
    public int getShowCount() {
        return getPrefs().getInt("lock_screen_show_count", 0);
    }

    public void setShowCount(int count) {
        getPrefs().edit().putInt("lock_screen_show_count", count).apply();
    }
}
