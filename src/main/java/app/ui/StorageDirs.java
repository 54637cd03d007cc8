package app.ui;

import android.content.Context;

import java.io.File;

/** The directories synced resource files go to: a cache and a temporary directory, internal or external. */
public final class StorageDirs {

    private static File internalBase;
    private static File externalBase;

    private StorageDirs() {
    }

    public static synchronized void init() {
        Context context = AdManager2.getContext();
        internalBase = context.getCacheDir();
        externalBase = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : internalBase;
    }

    /** The cache directory; with a type, its own subdirectory. */
    public static synchronized File getCacheDir(boolean external, String type) {
        File dir = new File(external ? externalBase : internalBase, AdManager2.CACHE_DIR_NAME);
        return type == null ? dir : new File(dir, type);
    }

    /** The temporary directory of a type, created when missing. */
    public static synchronized File getTempDir(boolean external, String type) {
        File dir = new File(new File(external ? externalBase : internalBase, "tmp"), type == null ? "" : type);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
