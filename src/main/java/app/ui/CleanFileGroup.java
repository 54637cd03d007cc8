package app.ui;

import java.util.ArrayList;
import java.util.List;

/** One app's (or one folder's) files in the short-video and WeChat clean lists. */
public class CleanFileGroup {

    private final String title;
    private final int iconRes;
    private final List<CleanFile> items = new ArrayList<>();

    public CleanFileGroup(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public List<CleanFile> getItems() {
        return items;
    }

    public long getSize() {
        long size = 0;
        for (CleanFile item : items) {
            size += item.getSize();
        }
        return size;
    }

    public long getSelectedSize() {
        long size = 0;
        for (CleanFile item : items) {
            if (item.isSelected()) {
                size += item.getSize();
            }
        }
        return size;
    }

    /** True when any file of the group is selected. */
    public boolean isSelected() {
        for (CleanFile item : items) {
            if (item.isSelected()) {
                return true;
            }
        }
        return false;
    }

    public boolean isAllSelected() {
        for (CleanFile item : items) {
            if (!item.isSelected()) {
                return false;
            }
        }
        return true;
    }

    public void setAllSelected(boolean selected) {
        for (CleanFile item : items) {
            item.setSelected(selected);
        }
    }
}
