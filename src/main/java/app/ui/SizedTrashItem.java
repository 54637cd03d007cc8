package app.ui;

import android.graphics.drawable.Drawable;

/** A running app in the memory group, shown with its name and icon. */
public class SizedTrashItem extends CleanItem {

    private final AppPackage appPackage;

    public SizedTrashItem(MediaItem item, AppPackage appPackage, CleanGroup parent) {
        super(item, parent);
        this.appPackage = appPackage;
    }

    @Override
    public Drawable getIcon() {
        return appPackage != null ? appPackage.getIcon() : null;
    }

    @Override
    public String getTitle() {
        return appPackage != null ? appPackage.getLabel() : item.name;
    }
}
