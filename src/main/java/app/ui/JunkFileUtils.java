package app.ui;

import android.content.pm.ApplicationInfo;

import com.app.booster.app.BoostApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** File helpers of the junk scan. */
public final class JunkFileUtils {

    private JunkFileUtils() {
    }

    /** {files, bytes} under {@code file}, going at most {@code depth} folders down. */
    public static long[] summarize(File file, int depth) {
        long[] result = new long[2];
        if (file.isFile()) {
            result[0] = 1;
            result[1] = file.length();
            return result;
        }
        File[] children = file.listFiles();
        if (children == null || depth <= 0) {
            return result;
        }
        for (File child : children) {
            long[] sub = summarize(child, depth - 1);
            result[0] += sub[0];
            result[1] += sub[1];
        }
        return result;
    }

    public static boolean isEmpty(String[] values) {
        return values == null || values.length == 0;
    }

    public static String[] listNames(File dir) {
        return dir.list();
    }

    /** The package names of the installed apps. */
    public static List<String> installedPackages() {
        List<String> names = new ArrayList<>();
        for (ApplicationInfo info : BoostApplication.getInstance().getPackageManager().getInstalledApplications(0)) {
            names.add(info.packageName);
        }
        return names;
    }
}
