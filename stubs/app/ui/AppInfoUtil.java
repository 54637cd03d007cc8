package app.ui;

import android.content.Context;

/** Stand-in for the MiMo ad SDK's app version helper: no ad, no data, nothing sent. */
public final class AppInfoUtil {

    private AppInfoUtil() {
    }

    public static int getVersionCode(Context context) {
        return 0;
    }

    public static String getVersionName(Context context) {
        return "";
    }
}
