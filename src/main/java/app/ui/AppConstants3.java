package app.ui;

import com.app.booster.app.BoostApplication;

/**
 * 应用中使用的常量。
 */
public class AppConstants3 {
    public final static byte FLAG_ENABLED = 1;
    public final static byte FLAG_DISABLED = 2;
    public final static int REQUEST_CODE_SETTINGS =105;
    public final static boolean DEBUG_ENABLED = true;

    public static final int DEFAULT_ZERO = 0;
    public static final long ONE_MB = 1048576L;
    public static final int FIVE_MINUTES_MS = 5 * 60 * 1000;
    public static final int TEN_MINUTES_MS = 10 * 60 * 1000;
    public static final int FIFTEEN_MINUTES_MS = 15 * 60 * 1000;
    public static final long SIXTY_MINUTES_MS = 60 * 60 * 1000L;

    public static final String PRIMARY_TEXT_KEY = StringDecoder.decode("");
    public static final String SECONDARY_TEXT_KEY = StringDecoder.decode("");

    public static final String APP_PACKAGE_NAME = BoostApplication.getInstance().getPackageName();
    public static final String PACKAGE_NAME_COPY = APP_PACKAGE_NAME;
    public static final int ZERO_VALUE = 0;

    public static final String PACKAGE_DIR_ONE = PACKAGE_NAME_COPY + StringDecoder.decode("");

    public static final String DEFAULT_STRING_VALUE = null;
    public static final String DEFAULT_EXTRA_VALUE = null;
    public static final String KEY_CHANNEL = StringDecoder.decode("");
    public static final String KEY_ACTION = StringDecoder.decode("");
    public static final String KEY_SCENE = StringDecoder.decode("");
    public static final String KEY_MODE = StringDecoder.decode("");
    public static final String PACKAGE_DIR_TWO = PACKAGE_NAME_COPY+ StringDecoder.decode("");
    public static final String PACKAGE_DIR_THREE = PACKAGE_NAME_COPY+ StringDecoder.decode("");
    public static final String KEY_SOURCE = StringDecoder.decode("");
    public static final String KEY_EXTRA = StringDecoder.decode("");
    public static final String KEY_FROM = StringDecoder.decode("");
    public static final String KEY_TYPE = StringDecoder.decode("");
    public static final int NO_VALUE = -1;

    public static int currentMode = 1;
    public static final float THRESHOLD_RATIO = 0.80110615F;

    public static final long FIFTY_MB = 50 * 1024 * 1024;
    public static final long HUNDRED_MB = 100 * 1024 * 1024;
    public static final long ONE_HUNDRED_FIFTY_MB = 150 * 1024 * 1024;
    public static final long TWO_HUNDRED_MB = 200 * 1024 * 1024;
    public static final long THREE_HUNDRED_MB = 300 * 1024 * 1024;
    public static final long ONE_GB = 1024 * 1024 * 1024;
    public static final long FIVE_GB = 5 * 1024 * 1024 * 1024L;

    public static final long ONE_SECOND_MS = 1000L;
    public static final long ONE_MINUTE_MS = 60 * 1000L;
    public static final long ONE_DAY_MS = 24 * 60 * 60 * 1000L;
    public static final long ONE_WEEK_MS = 7 * ONE_DAY_MS;
    public static final long TEN_MINUTE_INTERVAL_MS = 10 * 60 * 1000L;
    public static final long THIRTY_MINUTES_MS = 30 * 60 * 1000L;
    public static final long ONE_HOUR_MS = 60 * 60 * 1000L;
}
