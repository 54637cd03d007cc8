package app.ui;

import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

import java.util.Random;

public class AppPreferences extends BasePreferences {
    private static final String LOG_TAG = StringDecoder.decode("");
    private static final String PREFS_NAME = StringDecoder.decode("");

    private static final String KEY_PRIMARY_ENABLED = StringDecoder.decode("");
    private static final String KEY_SECONDARY_ENABLED = StringDecoder.decode("");
    private static final String KEY_TOKEN = StringDecoder.decode("");
    private static final String KEY_LAST_CHECK = StringDecoder.decode("");
    private static final String KEY_INSTALL_TIME = StringDecoder.decode("");
    private static final String KEY_LAST_USAGE = StringDecoder.decode("");
    private static final String KEY_LAST_OPEN = StringDecoder.decode("");
    private static final String KEY_LAST_SCAN = StringDecoder.decode("");
    private static final String KEY_LAST_PROMO = StringDecoder.decode("");
    private static final String KEY_LAST_BOOT = StringDecoder.decode("");
    private static final String KEY_SAMPLE_PERIOD = StringDecoder.decode("");
    private static final String KEY_LAST_START = StringDecoder.decode("");
    private static final String KEY_LAST_PAUSE = StringDecoder.decode("");
    private static final String KEY_LAST_RESUME = StringDecoder.decode("");
    private static final String KEY_LAST_STOP = StringDecoder.decode("");
    private static final String KEY_TIMEOUT = StringDecoder.decode("");
    private static final String KEY_MAX_DAILY = StringDecoder.decode("");
    private static final String KEY_SESSION_TOKEN = StringDecoder.decode("");
    private static final String KEY_LAST_REPORT = StringDecoder.decode("");
    private static final String KEY_AUTO_START = StringDecoder.decode("");
    private static final String KEY_FIRST_RUN = StringDecoder.decode("");
    private static final String KEY_DAILY_COUNT = StringDecoder.decode("");
    private static final String KEY_DAY_START = StringDecoder.decode("");
    private static final String KEY_RETRY = StringDecoder.decode("");
    private static final String KEY_SLOT_PREFIX = StringDecoder.decode("");
    private static final String KEY_REGION = StringDecoder.decode("");

    private static final String KEY_LEVEL_COUNT = StringDecoder.decode("");
    private static final String KEY_RETRY_COUNT = StringDecoder.decode("");
    public static final String KEY_BUCKET_A = StringDecoder.decode("");
    public static final String KEY_BUCKET_B = StringDecoder.decode("");
    public static final String KEY_BUCKET_C = StringDecoder.decode("");
    private static final String KEY_DEVICE_ID = StringDecoder.decode("");
    private static final String KEY_FIRST_SEEN = StringDecoder.decode("");


    public static final String KEY_COUPON = StringDecoder.decode("");

    public static final String KEY_RETRY_LIMIT = StringDecoder.decode("");
    private static final String KEY_NOTIFY = StringDecoder.decode("");

    public static final int BUCKET_NONE = 0;
    public static final int BUCKET_PRIMARY = 1;
    public static final int BUCKET_SECONDARY = 2;

    private static final long DEFAULT_PERIOD = 30;
    public static final int DEFAULT_TIMEOUT = 600;
    public static final int DEFAULT_LIMIT = 300;

    private AppPreferences() {
    }

    private static AppPreferences instance;

    public static Random random = new Random();

    public static AppPreferences getInstance() {
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new AppPreferences();
                }
            }
        }
        return instance;
    }

    public static void setInstallTime(long ts) {
        getInstance().putLong(KEY_INSTALL_TIME, ts);
    }

    public static long getLastCheckTime() {
        return getInstance().getLong(KEY_LAST_CHECK, 0L);
    }

    public static boolean isPrimaryEnabled() {
        return getInstance().getBoolean(KEY_PRIMARY_ENABLED, true);
    }

    public static void setMaxDailyCount(int count) {
        getInstance().putInt(KEY_MAX_DAILY, count);
    }

    public static String getStoredToken() {
        return getInstance().getString(KEY_TOKEN, null);
    }

    public static void incrementDailyCount() {
        int count = getDailyCountToday();
        getInstance().putInt(KEY_DAILY_COUNT, count + 1);
    }

    public static void setLastCheckTime(long ts) {
        getInstance().putLong(KEY_LAST_CHECK, ts);
    }

    public static int getMaxDailyCount() {
        return getInstance().getInt(KEY_MAX_DAILY, DEFAULT_LIMIT);
    }

    // The counter is reset once a full day has passed since the stored day start.
    public static int getDailyCountToday() {
        long now = System.currentTimeMillis();
        long start = getInstance().getLong(KEY_DAY_START, 0L);
        long day = 24 * 60 * 60 * 1000L;
        if (now - start >= day) {
            getInstance().putLong(KEY_DAY_START, now);
            getInstance().putInt(KEY_DAILY_COUNT, 0);
            return 0;
        }
        return getInstance().getInt(KEY_DAILY_COUNT, 0);
    }

    public static void setAutoStartEnabled(boolean enabled) {
        getInstance().putBoolean(KEY_AUTO_START, enabled);
    }

    public static void setTimeoutSeconds(int seconds) {
        getInstance().putInt(KEY_TIMEOUT, seconds);
    }

    public static boolean isAnyChannelEnabled() {
        if (getInstance().contains(KEY_PRIMARY_ENABLED)) {
            if (getInstance().contains(KEY_SECONDARY_ENABLED)) {
                return isPrimaryEnabled() || isSecondaryEnabled();
            }
            return isPrimaryEnabled();
        }
        return isSecondaryEnabled();
    }

    public static int getTimeoutSeconds() {
        return getInstance().getInt(KEY_TIMEOUT, DEFAULT_TIMEOUT);
    }

    public static boolean hasInstallTime() {
        return getInstance().getLong(KEY_INSTALL_TIME, 0L) > 0;
    }

    public static boolean isAutoStartEnabled() {
        return getInstance().getBoolean(KEY_AUTO_START, false);
    }

    public static boolean passesSampling() {
        int percent = random.nextInt(100);
        if (getInstance().isCouponEnabled() && percent < getInstance().getRetryLimit()) {
            return true;
        } else {
            Logger3.log(LOG_TAG, StringDecoder.decode(""));
        }
        return false;
    }

    public static void setSecondaryEnabled(boolean enabled) {
        getInstance().putBoolean(KEY_SECONDARY_ENABLED, enabled);
    }

    public static boolean isRetryEnabled() {
        return getInstance().getBoolean(KEY_RETRY, true);
    }

    public static void clearAdFlag() {
        getInstance().putBoolean(KEY_RETRY, false);
    }

    public static boolean consumeFirstRunFlag() {
        boolean first = getInstance().getBoolean(KEY_FIRST_RUN, false);
        getInstance().putBoolean(KEY_FIRST_RUN, true);
        return first;
    }

    public static void setPrimaryConfig(boolean enabled, String url, String token) {
        getInstance().putBoolean(KEY_PRIMARY_ENABLED, enabled);
        getInstance().putString(KEY_TOKEN, token);
    }

    public static boolean isSecondaryEnabled() {
        return getInstance().getBoolean(KEY_SECONDARY_ENABLED, true);
    }

    public void setCouponEnabled(boolean enabled) {
        putBoolean(KEY_COUPON, enabled);
    }

    public boolean isCouponEnabled() {
        return getBoolean(KEY_COUPON, false);
    }

    public void setRetryLimit(int limit) {
        putInt(KEY_RETRY_LIMIT, limit);
    }

    public int getRetryLimit() {
        return getInt(KEY_RETRY_LIMIT, 0);
    }

    public void setFirstSeenIfAbsent(long time) {
        if (!contains(KEY_FIRST_SEEN)) {
            putLong(KEY_FIRST_SEEN, time);
        }
    }

    public long getFirstSeenTime() {
        return getLong(KEY_FIRST_SEEN, System.currentTimeMillis());
    }

    public void setNotifyEnabled(boolean enabled) {
        putBoolean(KEY_NOTIFY, enabled);
    }

    public boolean isNotifyEnabled() {
        return getBoolean(KEY_NOTIFY, false);
    }

    public void setSamplePeriod(long ms) {
        putLong(KEY_SAMPLE_PERIOD, ms);
    }

    public long getSamplePeriod() {
        return getLong(KEY_SAMPLE_PERIOD, DEFAULT_PERIOD);
    }

    public void setPromoStart(long ts) {
        putLong(KEY_LAST_START, ts);
    }

    public long getPromoStart() {
        return getLong(KEY_LAST_START, 0L);
    }

    public void setLastUsage(long ts) {
        putLong(KEY_LAST_USAGE, ts);
    }

    public long getLastUsage() {
        return getLong(KEY_LAST_USAGE, 0L);
    }

    public void setLastOpenTime(long ts) {
        putLong(KEY_LAST_OPEN, ts);
    }

    public long getLastOpenTime() {
        return getLong(KEY_LAST_OPEN, 0L);
    }

    public void setLastScanTime(long ts) {
        putLong(KEY_LAST_SCAN, ts);
    }

    public long getLastScanTime() {
        return getLong(KEY_LAST_SCAN, 0L);
    }

    public void setLastPromoTime(long ts) {
        putLong(KEY_LAST_PROMO, ts);
    }

    public long getLastPromoTime() {
        return getLong(KEY_LAST_PROMO, 0L);
    }

    public void setLastBootTime(long ts) {
        putLong(KEY_LAST_BOOT, ts);
    }

    public long getLastBootTime() {
        return getLong(KEY_LAST_BOOT, 0L);
    }

    public void setLastStartTime(long ts) {
        putLong(KEY_LAST_PAUSE, ts);
    }

    public long getLastStartTime() {
        return getLong(KEY_LAST_PAUSE, 0L);
    }

    public void setLastPauseTime(long ts) {
        putLong(KEY_LAST_RESUME, ts);
    }

    public long getLastPauseTime() {
        return getLong(KEY_LAST_RESUME, 0L);
    }

    public void setLastResumeTime(long ts) {
        putLong(KEY_LAST_STOP, ts);
    }

    public long getLastResumeTime() {
        return getLong(KEY_LAST_STOP, 0L);
    }

    public void setSessionToken(String token) {
        putString(KEY_SESSION_TOKEN, token);
    }

    public String getSessionToken() {
        return getString(KEY_SESSION_TOKEN, "");
    }

    public String getDeviceId() {
        return getString(KEY_DEVICE_ID, "");
    }

    public void setDeviceIdValue(String id) {
        putString(KEY_DEVICE_ID, id);
    }

    public void setLastReportTime(long ts) {
        putLong(KEY_LAST_REPORT, ts);
    }

    public long getLastReportStamp() {
        return getLong(KEY_LAST_REPORT, 0L);
    }

    private static final String KEY_BANNER = StringDecoder.decode("");
    private static final String KEY_INTERSTITIAL = StringDecoder.decode("");

    public void setBannerEnabled(boolean enabled) {
        putBoolean(KEY_BANNER, enabled);
    }

    public boolean isBannerEnabled() {
        return getBoolean(KEY_BANNER, true);
    }

    public void setInterstitialEnabled(boolean enabled) {
        putBoolean(KEY_INTERSTITIAL, enabled);
    }

    public boolean isInterstitialEnabled() {
        return getBoolean(KEY_INTERSTITIAL, false);
    }

    public void setLevelCount(int count) {
        putInt(KEY_LEVEL_COUNT, count);
    }

    public int getMaxLevel() {
        return getInt(KEY_LEVEL_COUNT, 0);
    }

    public void setRetryCount(int count) {
        putInt(KEY_RETRY_COUNT, count);
    }

    public int getRetryCount() {
        return getInt(KEY_RETRY_COUNT, 0);
    }

    public void setBucketWeights(int bannerPercent, int interPercent, int couponPercent) {
        putInt(KEY_BUCKET_A, bannerPercent);
        putInt(KEY_BUCKET_B, interPercent);
        putInt(KEY_BUCKET_C, couponPercent);
    }

    public boolean rollPrimaryChance() {
        int roll = random.nextInt(100) + 1;
        int percent = getInt(KEY_BUCKET_C, 0);
        return roll < percent;
    }

    public boolean rollSecondaryChance() {
        int roll = random.nextInt(100) + 1;
        int percent = getInt(KEY_BUCKET_A, 0);
        return roll < percent;
    }

    public boolean rollTertiaryChance() {
        int roll = random.nextInt(100) + 1;
        int percent = getInt(KEY_BUCKET_B, 0);
        return roll < percent;
    }

    // Picks a bucket by a percentage roll against the two stored weights.
    public int pickBucket() {
        int roll = random.nextInt(100);
        int couponPercent = getInstance().getMaxLevel();
        int retryPercent = getInstance().getRetryCount();
        if (roll < couponPercent) {
            return BUCKET_PRIMARY;
        } else if (roll < couponPercent + retryPercent) {
            return BUCKET_SECONDARY;
        }
        return BUCKET_NONE;
    }

    public void setRegion(String region) {
        putString(KEY_REGION, region);
    }

    public String getRegion() {
        return getString(KEY_REGION, "");
    }

    public boolean isSlotEnabled(int index) {
        return getBoolean(KEY_SLOT_PREFIX + index, false);
    }

    public void setSlotEnabled(String region, boolean enabled) {
        putBoolean(KEY_SLOT_PREFIX + region, enabled);
    }

    @Override
    public SharedPreferences getPreferences() {
        return openPreferences(BoostApplication.getInstance(), PREFS_NAME, true);
    }
}
