package app.ui;

import java.io.File;

/** An .apk file on storage and what its package says of itself, when it can be read. */
public class ApkInfo {
    public String path;
    public String packageName;
    public String label;
    public String versionName;
    public long size;

    public MediaItem toItem() {
        MediaItem item = new MediaItem();
        item.category = FileCategory.APK_FILE;
        item.path = path;
        item.packageName = packageName;
        item.name = label != null ? label : new File(path).getName();
        item.size = size;
        item.fileCount = 1;
        return item;
    }
}
