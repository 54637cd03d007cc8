package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;

/** When a package was first installed; 0 when it is not installed. */
public final class PackageInfoHelper {

    private PackageInfoHelper() {
    }

    public static long getInstallTime(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
