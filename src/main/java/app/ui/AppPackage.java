package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/** An installed package as the package registry (ConfigLoader) keeps it. */
public class AppPackage {

    public final String packageName;
    public boolean enabled;
    public boolean stopped;
    private final Context context;
    private final PackageInfo packageInfo;
    private String label;

    public AppPackage(Context context, PackageInfo packageInfo) {
        this.context = context;
        this.packageInfo = packageInfo;
        this.packageName = packageInfo.packageName;
        this.enabled = packageInfo.applicationInfo == null || packageInfo.applicationInfo.enabled;
    }

    /** The installed package, or one that knows only its name when it is not installed. */
    public static AppPackage create(Context context, String packageName) {
        try {
            return new AppPackage(context, context.getPackageManager().getPackageInfo(packageName, 0));
        } catch (PackageManager.NameNotFoundException e) {
            PackageInfo info = new PackageInfo();
            info.packageName = packageName;
            return new AppPackage(context, info);
        }
    }

    public int getUid() {
        return packageInfo.applicationInfo == null ? -1 : packageInfo.applicationInfo.uid;
    }

    public boolean isSystem() {
        return packageInfo.applicationInfo != null
                && (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    public boolean isLaunchable() {
        return context.getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }

    /** A package the user sees in the launcher. */
    public boolean isVisible() {
        return isLaunchable();
    }

    /** The package was force-stopped. */
    public void stop() {
        stopped = true;
    }

    /** Forgets the label so that it is read again in the new language. */
    public void reload() {
        label = null;
    }

    public String getLabel() {
        if (label == null) {
            label = packageInfo.applicationInfo == null ? packageName
                    : String.valueOf(packageInfo.applicationInfo.loadLabel(context.getPackageManager()));
        }
        return label;
    }

    public Drawable getIcon() {
        return packageInfo.applicationInfo == null ? null
                : packageInfo.applicationInfo.loadIcon(context.getPackageManager());
    }
}
