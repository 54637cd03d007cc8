package app.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Debug;

import com.app.booster.app.BoostApplication;

import java.util.List;

/** The device's memory, a process's memory, the home app, and closing background apps. */
public final class MemoryUtils {

    private MemoryUtils() {
    }

    /** {available kB, total kB} of the device's memory. */
    public static int[] getMemoryInfo() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        activityManager(BoostApplication.getInstance()).getMemoryInfo(info);
        return new int[]{(int) (info.availMem / 1024), (int) (info.totalMem / 1024)};
    }

    /** Closes the background processes of the given apps. */
    public static void killApps(Context context, List<String> packageNames) {
        ActivityManager manager = activityManager(context);
        for (String packageName : packageNames) {
            manager.killBackgroundProcesses(packageName);
        }
    }

    /** The package of the home app that answers the home key, or null. */
    public static String getDefaultLauncher(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        return info == null || info.activityInfo == null ? null : info.activityInfo.packageName;
    }

    /** The total private and shared memory (PSS) of a process, in kB. */
    public static int getProcessMemoryKb(Context context, int pid) {
        Debug.MemoryInfo[] infos = activityManager(context).getProcessMemoryInfo(new int[]{pid});
        return infos == null || infos.length == 0 ? 0 : infos[0].getTotalPss();
    }

    private static ActivityManager activityManager(Context context) {
        return (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }
}
