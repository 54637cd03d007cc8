package app.ui;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.app.booster.R;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Empty folders, a row each. */
public class EmptyFolderGroup extends CleanGroup {

    public EmptyFolderGroup() {
        super(null);
    }

    @Override
    public void fillItems(Map<FileCategory, List<MediaItem>> items) {
        List<MediaItem> folders = items.get(FileCategory.EMPTY_FOLDER);
        if (folders == null || folders.isEmpty()) {
            return;
        }
        for (MediaItem item : folders) {
            addItem(new LogJunkGroup.FileRow(item, this, R.drawable.icon_trash_clean_empty_folder));
        }
        updateSize();
        Collections.sort(children);
    }

    @Override
    public Drawable getIcon() {
        return ContextCompat.getDrawable(context, R.drawable.icon_trash_clean_empty_folder);
    }

    @Override
    public String getTitle() {
        return context.getString(R.string.empty_folder_item);
    }
}
