package app.ui;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** An app's name as the launcher shows it, or its package name. */
public final class AppLabelHelper {

    private AppLabelHelper() {
    }

    public static String getLabel(PackageManager packageManager, PackageInfo packageInfo) {
        if (packageInfo.applicationInfo == null) {
            return packageInfo.packageName;
        }
        return String.valueOf(packageInfo.applicationInfo.loadLabel(packageManager));
    }
}
