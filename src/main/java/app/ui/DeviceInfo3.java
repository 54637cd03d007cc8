package app.ui;

import android.app.ActivityManager;
import android.content.Context;

public final class DeviceInfo3 {

    private DeviceInfo3() {
    }

    public static boolean isLowRamDevice(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return am != null && am.isLowRamDevice();
    }
}
