package app.ui;

import android.widget.Checkable;


/** One row of the clean list for one scanned item; it starts checked when the scan selected the item. */
public abstract class CleanItem implements CleanableItem {

    public final MediaItem item;
    protected final CleanGroup parent;
    private boolean checked;
    private Checkable checkable;

    public CleanItem(MediaItem item, CleanGroup parent) {
        this.item = item;
        this.parent = parent;
        this.checked = item.selected;
    }

    public long getTotalSize() {
        return item.size;
    }

    @Override
    public long getSize() {
        return getTotalSize();
    }

    @Override
    public void setChecked(boolean checked, boolean updateParent) {
        this.checked = checked;
        if (checkable != null) {
            checkable.setChecked(checked);
        }
        for (CleanGroup group = parent; updateParent && group != null; group = group.parent) {
            group.updateSize();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public boolean isSelected() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked, true);
    }

    @Override
    public String getStatus() {
        return SizeFormatter.format(getSize());
    }

    @Override
    public long getLastModified() {
        return item instanceof FileItem ? ((FileItem) item).lastModified : 0;
    }

    @Override
    public int compareTo(CleanableItem other) {
        return Long.compare(other.getSize(), getSize());
    }

    @Override
    public void bindCheckable(Checkable view) {
        checkable = view;
    }

    @Override
    public void unbindCheckable(Checkable view) {
        if (checkable == view) {
            checkable = null;
        }
    }
}
