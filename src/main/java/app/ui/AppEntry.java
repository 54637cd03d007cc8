package app.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.app.booster.app.BoostApplication;

/** An app as InstalledAppManager lists it; its icon comes from the manager's cache. */
public class AppEntry {

    public final String packageName;
    public boolean isSystem;
    public int uid;
    private PackageInfo packageInfo;
    private String label;

    public AppEntry(PackageInfo info) {
        this.packageName = info.packageName;
        setPackageInfo(info);
    }

    /** An app known by name only; it is looked up when asked. */
    public AppEntry(String packageName) {
        this.packageName = packageName;
        reset();
    }

    private void setPackageInfo(PackageInfo info) {
        packageInfo = info;
        isSystem = info != null && info.applicationInfo != null
                && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        uid = info != null && info.applicationInfo != null ? info.applicationInfo.uid : 0;
    }

    /** Reads the package again after it changed. */
    public void reset() {
        try {
            setPackageInfo(BoostApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0));
        } catch (PackageManager.NameNotFoundException e) {
            setPackageInfo(null);
        }
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public boolean isInstalled() {
        return packageInfo != null;
    }

    public boolean isSystem() {
        return isSystem;
    }

    public long getFirstInstallTime() {
        return packageInfo == null ? 0 : packageInfo.firstInstallTime;
    }

    public boolean isEnabled() {
        return packageInfo != null && packageInfo.applicationInfo != null && packageInfo.applicationInfo.enabled;
    }

    /** The app's name in the current language; read once, again after clearLabel(). */
    public String getLabel() {
        if (label == null) {
            label = packageInfo != null && packageInfo.applicationInfo != null
                    ? String.valueOf(packageInfo.applicationInfo.loadLabel(BoostApplication.getInstance().getPackageManager()))
                    : InstalledAppManager.getDisplayName(this);
        }
        return label;
    }

    public void clearLabel() {
        label = null;
    }

    public Drawable getIcon() {
        return InstalledAppManager.getAppIcon(this);
    }
}
