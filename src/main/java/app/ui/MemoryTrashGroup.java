package app.ui;

import android.graphics.drawable.Drawable;

import com.app.booster.R;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MemoryTrashGroup extends CleanGroup{

    private final ConfigLoader helper;

    public MemoryTrashGroup(){
        super(null);
        this.helper = ConfigLoader.getInstance(context);
    }

    @Override
    public void fillItems(Map<FileCategory, List<MediaItem>> fileCategoryListMap){
        List<MediaItem> mediaItemList = fileCategoryListMap.get(FileCategory.APP_MEM);
        if (mediaItemList == null || mediaItemList.isEmpty()) {
            return;
        }

        for (MediaItem mediaItem : mediaItemList){
            addItem(new SizedTrashItem(mediaItem, helper.getPackage(mediaItem.key), this));
        }

        updateSize();
        Collections.sort(children);
    }

    @Override
    public Drawable getIcon() {
        return this.context.getResources().getDrawable(R.drawable.icon_trash_clean_memory);
    }

    @Override
    public String getTitle() {
        return this.context.getResources().getString(R.string.memory_trash_item);
    }
}
