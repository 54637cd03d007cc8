package app.ui;

import android.util.Log;

/**
 * The app's log calls, on android.util.Log; the callers check the switches first.
 */
public final class Logger3 {

    private static final String TAG = Logger3.class.getSimpleName();

    public static boolean enabled = DebugFlags.enabled;
    public static boolean debug = DebugFlags.enabled;
    public static boolean debugEnabled = DebugFlags.enabled;

    private Logger3() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void d(String tag, String message, Throwable t) {
        Log.d(tag, message, t);
    }

    public static void trace(String tag, String message) {
        Log.v(tag, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logEvent(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }

    public static void errorWithThrowable(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
