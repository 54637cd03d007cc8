package app.ui;

import android.util.Log;

/** The app's log. */
public final class Logger3 {

    private Logger3() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
