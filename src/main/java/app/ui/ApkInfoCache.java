package app.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.app.booster.app.BoostApplication;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** Reads .apk files once per path and size. */
public class ApkInfoCache {

    private static ApkInfoCache instance;

    private final Map<String, ApkInfo> cache = new HashMap<>();

    public static synchronized ApkInfoCache getInstance() {
        if (instance == null) {
            instance = new ApkInfoCache();
        }
        return instance;
    }

    /** The file's info, or null when there is no such file. */
    public synchronized ApkInfo get(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        ApkInfo info = cache.get(path);
        if (info != null && info.size == file.length()) {
            return info;
        }
        info = new ApkInfo();
        info.path = path;
        info.size = file.length();
        PackageManager packageManager = BoostApplication.getInstance().getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageArchiveInfo(path, 0);
            if (packageInfo != null && packageInfo.applicationInfo != null) {
                ApplicationInfo appInfo = packageInfo.applicationInfo;
                appInfo.sourceDir = path;
                appInfo.publicSourceDir = path;
                info.packageName = packageInfo.packageName;
                info.versionName = packageInfo.versionName;
                info.label = String.valueOf(appInfo.loadLabel(packageManager));
            }
        } catch (RuntimeException unreadable) {
            // a damaged archive is still junk on storage
        }
        cache.put(path, info);
        return info;
    }
}
