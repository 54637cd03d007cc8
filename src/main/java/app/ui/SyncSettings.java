package app.ui;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Settings parsed from JSON; the flags string holds one '1'/'0' character
 * per boolean switch, of which the first five are read.
 */
public final class SyncSettings {
    private static final String KEY_FLAGS = StringDecoder.decode("");
    private static final String KEY_LOG_LEVEL = StringDecoder.decode("");
    private static final String KEY_REPORT_HOURS = StringDecoder.decode("");
    private static final String KEY_MIN_CACHE_HOURS = StringDecoder.decode("");
    private static final String KEY_DEBUG = StringDecoder.decode("");
    private static final String KEY_CACHE_HOURS = StringDecoder.decode("");
    private static final String KEY_RETRY_COUNT = StringDecoder.decode("");
    private static final String KEY_MAX_CACHE_HOURS = StringDecoder.decode("");
    private static final String KEY_INTERVAL_HOURS = StringDecoder.decode("");

    private static final char FLAG_ENABLED = '1';
    public static final long DEFAULT_MIN_CACHE_MS = 0;
    public static final long DEFAULT_STEP = 1;
    public static final int DEFAULT_LOG_LEVEL = 0;
    public static final boolean DEFAULT_DEBUG_FLAG = false;
    public static final int DEFAULT_RETRY_COUNT = 3;
    public static final long DEFAULT_CACHE_HOURS_MS = 24 * 60 * 60 * 1000;
    public static final long DEFAULT_MAX_CACHE_HOURS_MS = 72 * 60 * 60 * 1000;
    public static final long DEFAULT_INTERVAL_MS = 24 * 60 * 60 * 1000;

    public boolean enableSync = false;
    public boolean enableWifiOnly = false;
    public boolean enableBackground = false;
    public boolean enableLog = false;
    public boolean enableCompression = false;

    public long minCacheMs = DEFAULT_MIN_CACHE_MS;
    public long reportIntervalMs = DEFAULT_STEP;

    public int logLevel = DEFAULT_LOG_LEVEL;
    public boolean debug = DEFAULT_DEBUG_FLAG;

    public int retryCount = DEFAULT_RETRY_COUNT;
    public long cacheMs = DEFAULT_CACHE_HOURS_MS;
    public long maxCacheMs = DEFAULT_MAX_CACHE_HOURS_MS;
    public long intervalMs = DEFAULT_INTERVAL_MS;

    public static SyncSettings fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        try {
            return parseJson(json);
        } catch (JSONException e) {
            if (NotifyManager.DEBUG) {
                throw new RuntimeException(e);
            }
            return new SyncSettings();
        } catch (Throwable t) {
            if (NotifyManager.DEBUG) {
                throw new RuntimeException(t);
            }
            return null;
        }
    }

    private static SyncSettings parseJson(JSONObject json) throws JSONException {
        String flags = json.getString(KEY_FLAGS);
        if (TextUtils.isEmpty(flags) || flags.length() < 5) {
            throw new JSONException(StringDecoder.decode("") + flags);
        }
        boolean enableSync = flags.charAt(0) == FLAG_ENABLED;
        boolean enableWifiOnly = flags.charAt(1) == FLAG_ENABLED;
        boolean enableBackground = flags.charAt(2) == FLAG_ENABLED;
        boolean enableLog = flags.charAt(3) == FLAG_ENABLED;
        boolean enableCompression = flags.charAt(4) == FLAG_ENABLED;
        long minCacheMs = json.getInt(KEY_MIN_CACHE_HOURS) * 3600000L;
        long reportIntervalMs = json.getInt(KEY_REPORT_HOURS) * 3600000L;
        int logLevel = json.getInt(KEY_LOG_LEVEL);
        boolean debug = json.optBoolean(KEY_DEBUG, false);
        long cacheMs = DEFAULT_CACHE_HOURS_MS;
        if (json.has(KEY_CACHE_HOURS)) {
            cacheMs = json.getInt(KEY_CACHE_HOURS) * 3600000L;
        }
        long maxCacheMs = DEFAULT_MAX_CACHE_HOURS_MS;
        if (json.has(KEY_MAX_CACHE_HOURS)) {
            maxCacheMs = json.getInt(KEY_MAX_CACHE_HOURS) * 3600000L;
        }
        int retries = json.optInt(KEY_RETRY_COUNT, DEFAULT_RETRY_COUNT);

        long intervalMs = DEFAULT_INTERVAL_MS;
        if (json.has(KEY_INTERVAL_HOURS)) {
            intervalMs = json.getInt(KEY_INTERVAL_HOURS) * 3600000L;
        }
        SyncSettings info = new SyncSettings();
        info.enableSync = enableSync;
        info.enableWifiOnly = enableWifiOnly;
        info.enableBackground = enableBackground;
        info.enableLog = enableLog;
        info.enableCompression = enableCompression;
        info.minCacheMs = minCacheMs;
        info.reportIntervalMs = reportIntervalMs;
        info.logLevel = logLevel;
        info.debug = debug;
        info.cacheMs = cacheMs;
        info.maxCacheMs = maxCacheMs;
        info.retryCount = retries;
        info.intervalMs = intervalMs;
        return info;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("")
                + enableSync
                + StringDecoder.decode("")
                + enableWifiOnly + StringDecoder.decode("")
                + enableBackground + StringDecoder.decode("")
                + enableLog + StringDecoder.decode("")
                + enableCompression + StringDecoder.decode("")
                + (int) (minCacheMs / 3600000L) + StringDecoder.decode("") + StringDecoder.decode("")
                + (int) (reportIntervalMs / 3600000L) + StringDecoder.decode("") + StringDecoder.decode("")
                + (logLevel) + StringDecoder.decode("") + StringDecoder.decode("")
                + debug + StringDecoder.decode("")
                + retryCount + StringDecoder.decode("")
                + cacheMs + StringDecoder.decode("")
                + maxCacheMs + StringDecoder.decode("")
                + intervalMs;
    }
}
