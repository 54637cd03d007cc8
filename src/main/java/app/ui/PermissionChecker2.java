package app.ui;

import android.content.Context;

import com.app.booster.app.BoostApplication;

/** Whether the user has agreed to the start-up consent; the network reports wait for it. */
public final class PermissionChecker2 {

    private PermissionChecker2() {
    }

    public static boolean isAllowed(Context context) {
        return !((BoostApplication) context.getApplicationContext()).isNotOptedOut();
    }
}
