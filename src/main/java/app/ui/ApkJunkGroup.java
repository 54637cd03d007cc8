package app.ui;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.app.booster.R;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Installation packages (.apk files), a row each. */
public class ApkJunkGroup extends CleanGroup {

    public ApkJunkGroup() {
        super(null);
    }

    @Override
    public void fillItems(Map<FileCategory, List<MediaItem>> items) {
        List<MediaItem> apks = items.get(FileCategory.APK_FILE);
        if (apks == null || apks.isEmpty()) {
            return;
        }
        for (MediaItem item : apks) {
            addItem(new LogJunkGroup.FileRow(item, this, R.drawable.icon_trash_clean_apk));
        }
        updateSize();
        Collections.sort(children);
    }

    @Override
    public Drawable getIcon() {
        return ContextCompat.getDrawable(context, R.drawable.icon_trash_clean_apk);
    }

    @Override
    public String getTitle() {
        return context.getString(R.string.apk_trash_item);
    }
}
