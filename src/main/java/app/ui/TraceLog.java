package app.ui;

import android.util.Log;

/**
 * The app's trace log calls under this name, on android.util.Log; the callers check the switches first.
 */
public final class TraceLog {

    public static boolean enabled = DebugFlags.enabled;
    public static boolean debug = DebugFlags.enabled;
    public static boolean debugEnabled = DebugFlags.enabled;

    private TraceLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void trace(String tag, String message) {
        Log.v(tag, message);
    }

    public static void logEvent(String tag, String message) {
        Log.i(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void d(String tag, String message, Throwable t) {
        Log.d(tag, message, t);
    }

    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
