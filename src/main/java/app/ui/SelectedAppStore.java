package app.ui;

import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.app.booster.app.BoostApplication;

import java.util.HashSet;
import java.util.Set;

/** The apps suggested for locking: installed apps that declare themselves social, photo or video apps. */
public class SelectedAppStore {

    public static Set<String> getSelectedPackages() {
        Set<String> packages = new HashSet<>();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return packages;
        }
        for (ApplicationInfo info : BoostApplication.getInstance().getPackageManager().getInstalledApplications(0)) {
            if (info.category == ApplicationInfo.CATEGORY_SOCIAL || info.category == ApplicationInfo.CATEGORY_IMAGE
                    || info.category == ApplicationInfo.CATEGORY_VIDEO) {
                packages.add(info.packageName);
            }
        }
        return packages;
    }
}
