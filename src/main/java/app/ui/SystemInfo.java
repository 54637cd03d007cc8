package app.ui;

import android.os.Build;

/** The system the app runs on, as one line for the report queries. */
public final class SystemInfo {

    private SystemInfo() {
    }

    public static String getInfo() {
        return Build.VERSION.RELEASE + "_" + Build.VERSION.SDK_INT;
    }
}
