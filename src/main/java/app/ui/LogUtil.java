package app.ui;

import android.util.Log;

/** The video cache's log line. */
public final class LogUtil {

    private static final String TAG = LogUtil.class.getSimpleName();

    private LogUtil() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
