package app.ui;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.app.booster.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Cache junk: the apps' cache files by app, then the log files, temporary files and thumbnails, each a group. */
public class LogJunkGroup extends CleanGroup {

    public LogJunkGroup() {
        super(null);
    }

    @Override
    public void fillItems(Map<FileCategory, List<MediaItem>> items) {
        List<MediaItem> appTrash = items.get(FileCategory.APP_TRASH_FILE);
        if (appTrash != null) {
            Map<String, List<MediaItem>> byPackage = new LinkedHashMap<>();
            for (MediaItem item : appTrash) {
                if (!byPackage.containsKey(item.packageName)) {
                    byPackage.put(item.packageName, new ArrayList<>());
                }
                byPackage.get(item.packageName).add(item);
            }
            for (List<MediaItem> appItems : byPackage.values()) {
                addItem(new FileGroup(this, appItems.get(0).name, appItems));
            }
        }
        addFileGroup(items.get(FileCategory.LOG_FILE), R.string.log_files_item);
        addFileGroup(items.get(FileCategory.TEMP_FILE), R.string.temp_files_item);
        addFileGroup(items.get(FileCategory.THUMBNAIL), R.string.thumbnails_item);
        updateSize();
        Collections.sort(children);
    }

    private void addFileGroup(List<MediaItem> items, int titleRes) {
        if (items != null && !items.isEmpty()) {
            addItem(new FileGroup(this, context.getString(titleRes), items));
        }
    }

    @Override
    public Drawable getIcon() {
        return ContextCompat.getDrawable(context, R.drawable.icon_trash_clean_cache);
    }

    @Override
    public String getTitle() {
        return context.getString(R.string.cache_trash_item);
    }

    /** Rows of one app's cache, or of one kind of file. */
    public static class FileGroup extends CleanSubGroup {
        private final String title;

        public FileGroup(CleanGroup parent, String title, List<MediaItem> items) {
            super(parent);
            this.title = title;
            for (MediaItem item : items) {
                addItem(new FileRow(item, this, R.drawable.icon_trash_clean_cache));
            }
            updateSize();
            Collections.sort(children);
        }

        @Override
        public void fillItems(Map<FileCategory, List<MediaItem>> items) {
        }

        @Override
        public Drawable getIcon() {
            return ContextCompat.getDrawable(context, R.drawable.icon_trash_clean_cache);
        }

        @Override
        public String getTitle() {
            return title;
        }
    }

    /** A row for one file or folder, titled by its name. */
    public static class FileRow extends CleanItem {
        private final int iconRes;

        public FileRow(MediaItem item, CleanGroup parent, @DrawableRes int iconRes) {
            super(item, parent);
            this.iconRes = iconRes;
        }

        @Override
        public Drawable getIcon() {
            return ContextCompat.getDrawable(parent.context, iconRes);
        }

        @Override
        public String getTitle() {
            return item.name != null ? item.name : new File(item.path).getName();
        }
    }
}
