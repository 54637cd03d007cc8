package app.ui;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.app.booster.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrashCleaner extends CleanGroup {
    private static final String keywordData =StringDecoder.decode("");
    static HashMap<String, String> categoryByName = new Gson().fromJson(
            StringDecoder.decode(""), new TypeToken<HashMap<String, String>>() {}.getType());
    private ConfigLoader configLoader;

    public TrashCleaner() {
        super(null);
        configLoader = ConfigLoader.getInstance(context);
    }

    public TrashCleaner(CleanGroup parent) {
        super(parent);
    }

    @Override
    public void fillItems(Map<FileCategory, List<MediaItem>> fileMap) {
        List<MediaItem> list = fileMap.get(FileCategory.AD_FILE);
        if (list == null || list.isEmpty()) return;
        Map<String, ArrayList<MediaItem>> mGroupFiles = new HashMap<>();
        for (MediaItem item : list) {
            String category = StringDecoder.decode("");
            String keyword = item.path.replaceAll(StringDecoder.decode(""), "");
            if (categoryByName.containsKey(keyword)) {
                category = categoryByName.get(keyword);
            }
            ArrayList<MediaItem> adFileList;
            if (!mGroupFiles.containsKey(category)) {
                adFileList = new ArrayList<>();
                mGroupFiles.put(category, adFileList);
            } else {
                adFileList = mGroupFiles.get(category);
            }
            adFileList.add(item);
        }
        for (String dirName : mGroupFiles.keySet()) {
            addItem(new AdCategoryGroup(dirName, this, mGroupFiles.get(dirName)));
        }
        updateSize();
        Collections.sort(children);
    }

    @Override
    public Drawable getIcon() {
        return ContextCompat.getDrawable(context, R.drawable.icon_trash_clean_ad_item);
    }

    @Override
    public String getTitle() {
        return context.getString(R.string.ad_trash_item);
    }

    public class AdFileItem extends CleanItem {
        public AdFileItem(MediaItem item) {
            super(item, TrashCleaner.this);
        }

        @Override
        public Drawable getIcon() {
            return ContextCompat.getDrawable(TrashCleaner.this.context, R.drawable.icon_trash_clean_ad_item);
        }

        @Override
        public String getTitle() {
            return item.title;
        }
    }

    public static class AdCategoryGroup extends CleanSubGroup {
        private String dirName;

        public AdCategoryGroup(String dirName, CleanGroup parent, ArrayList<MediaItem> data) {
            super(parent);
            this.dirName = dirName;
            checked = true;
            expanded = true;
            for (final MediaItem item : data) {
                addItem(new CleanItem(item, this) {

                    @Override
                    public Drawable getIcon() {
                        return ContextCompat.getDrawable(AdCategoryGroup.this.context, R.drawable.icon_trash_clean_ad_item);
                    }

                    @Override
                    public String getTitle() {
                        return item.title;
                    }
                });
            }
            updateSize();
            Collections.sort(children);
        }

        @Override
        public void fillItems(Map<FileCategory, List<MediaItem>> map) { }

        @Override
        public Drawable getIcon() {
            return context.getDrawable(R.drawable.icon_ad_trash_dir);
        }

        @Override
        public String getTitle() {
            return dirName;
        }
    }
}
