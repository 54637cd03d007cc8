package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.Checkable;

public interface CleanableItem extends Comparable<CleanableItem> {
    public String getTitle();

    void setChecked(boolean flag, boolean flag1);

    public String getStatus();

    public Drawable getIcon();

    void bindCheckable(Checkable view);

    boolean isChecked();

    public long getSize();

    public boolean isSelected();

    void toggle();

    void unbindCheckable(Checkable view);

    public long getLastModified();
}
