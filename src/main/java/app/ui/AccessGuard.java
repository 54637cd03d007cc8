package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

/** Opens the system's usage-access settings, where the user lets the app see which apps run. */
public final class AccessGuard {

    private AccessGuard() {
    }

    public static void requestUsageAccess(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), requestCode);
    }
}
