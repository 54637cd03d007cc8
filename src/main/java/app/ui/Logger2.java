package app.ui;

import android.util.Log;

/**
 * The app's untagged log calls under this name, on android.util.Log.
 */
public final class Logger2 {

    private static final String TAG = Logger2.class.getSimpleName();

    private Logger2() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void errorWithThrowable(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
