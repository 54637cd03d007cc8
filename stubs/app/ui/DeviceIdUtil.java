package app.ui;

import android.content.Context;

/** Stand-in for the MiMo ad SDK's device id helper (no id is read): no ad, no data, nothing sent. */
public final class DeviceIdUtil {

    private DeviceIdUtil() {
    }

    public static String getDeviceId(Context context) {
        return "";
    }
}
