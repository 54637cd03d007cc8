package com.app.booster.utils;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The root folders of the device's storage volumes (internal shared storage, SD cards). */
public final class StorageUtils {

    private StorageUtils() {
    }

    public static List<String> getStoragePaths(Context context) {
        List<String> paths = new ArrayList<>();
        for (File dir : context.getExternalFilesDirs(null)) {
            if (dir == null) {
                continue;
            }
            String path = dir.getAbsolutePath();
            int androidDir = path.indexOf("/Android/");
            paths.add(androidDir > 0 ? path.substring(0, androidDir) : path);
        }
        return paths;
    }
}
