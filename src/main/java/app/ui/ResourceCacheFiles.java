package app.ui;

import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.Random;

public class ResourceCacheFiles {
    public static Random random = new Random(SystemClock.uptimeMillis());
    private ResourceCacheFiles() {
    }

    public static String getCachePath(String path, String adId) {
        return getCacheFile(path, adId).getAbsolutePath();
    }

    public static File getCacheFile(String path, String adId) {
        File file = new File(AdManager2.getFilePath(path, adId));
        if (BuildFlags.debugMatched) {
            Logger3.debug(StringDecoder.a("") + file.getAbsolutePath());
        }
        return file;
    }

    public static String createCacheFile(String path, String creativeId) {
        SyncedResource item = AdManager2.getAdInfo(creativeId);
        boolean useExternal = false;
        if (item != null) {
            ResourceLocation location = item.location;
            if (location != null) {
                useExternal = location.useExternalStorage();
            }
        }

        File ad_cache_dir = StorageDirs.getCacheDir(useExternal, null);
        if (!ad_cache_dir.exists()) {
            ad_cache_dir.mkdirs();
        }

        String hash = HashUtils.hashString(path);
        File file = new File(ad_cache_dir, hash);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        return file.getAbsolutePath();
    }

    public static boolean isAllowedPath(String filePath, File cacheDir) {
        String cleaned = filePath.replaceFirst(StringDecoder.a(""), StringDecoder.a(""));
        return (cleaned.startsWith(Environment.getDownloadCacheDirectory().toString()) || cleaned.startsWith(cacheDir.toString()) || cleaned.startsWith(Environment.getExternalStorageDirectory().toString()));
    }

    public static String concatPaths(String path1, String path2) {
        if (!TextUtils.isEmpty(path1) && !TextUtils.isEmpty(path2)) {
            return path1 + path2;
        }
        return null;
    }
}
