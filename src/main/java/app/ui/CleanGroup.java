package app.ui;

import android.content.Context;
import android.widget.Checkable;

import com.app.booster.app.BoostApplication;
import com.app.booster.view.indeterminatable.IndeterminateCheckBox;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A row of the clean list that holds other rows: a category of the scan result, or a group inside one.
 * It is checked when all its rows are, partly checked when some are.
 */
public abstract class CleanGroup implements CleanableItem {

    protected final Context context;
    protected final CleanGroup parent;
    protected final List<CleanableItem> children = new ArrayList<>();
    protected boolean checked;
    protected boolean expanded;
    private long totalSize;
    private IndeterminateCheckBox checkBox;
    private Checkable checkable;

    public CleanGroup(CleanGroup parent) {
        this.parent = parent;
        this.context = BoostApplication.getInstance();
    }

    /** Takes this group's rows from the scan result. */
    public abstract void fillItems(Map<FileCategory, List<MediaItem>> items);

    public void addItem(CleanableItem item) {
        children.add(item);
    }

    public List<CleanableItem> getChildren() {
        return children;
    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }

    /** Sums the rows' sizes and takes the check state from them. */
    public void updateSize() {
        totalSize = 0;
        for (CleanableItem child : children) {
            totalSize += child.getSize();
        }
        if (!children.isEmpty()) {
            checked = countChecked() == children.size();
        }
        showState();
    }

    private int countChecked() {
        int count = 0;
        for (CleanableItem child : children) {
            if (child.isChecked()) {
                count++;
            }
        }
        return count;
    }

    public boolean isPartiallyChecked() {
        return !checked && isSelected();
    }

    public ArrayList<MediaItem> getSelectedItems() {
        ArrayList<MediaItem> selected = new ArrayList<>();
        for (CleanableItem child : children) {
            if (child instanceof CleanGroup) {
                selected.addAll(((CleanGroup) child).getSelectedItems());
            } else if (child.isChecked() && child instanceof CleanItem) {
                selected.add(((CleanItem) child).item);
            }
        }
        return selected;
    }

    public long getSelectedSize() {
        long size = 0;
        for (CleanableItem child : children) {
            if (child instanceof CleanGroup) {
                size += ((CleanGroup) child).getSelectedSize();
            } else if (child.isChecked()) {
                size += child.getSize();
            }
        }
        return size;
    }

    public long getTotalSize() {
        return totalSize;
    }

    @Override
    public long getSize() {
        return getTotalSize();
    }

    @Override
    public void setChecked(boolean checked, boolean updateParent) {
        this.checked = checked;
        for (CleanableItem child : children) {
            child.setChecked(checked, false);
        }
        showState();
        for (CleanGroup group = parent; updateParent && group != null; group = group.parent) {
            group.updateSize();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    /** True when any row inside is checked. */
    @Override
    public boolean isSelected() {
        if (children.isEmpty()) {
            return checked;
        }
        for (CleanableItem child : children) {
            if (child.isChecked() || child.isSelected()) {
                return true;
            }
        }
        return false;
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
        return 0;
    }

    @Override
    public int compareTo(CleanableItem other) {
        return Long.compare(other.getSize(), getSize());
    }

    public void bindCheckBox(IndeterminateCheckBox box) {
        checkBox = box;
    }

    public void unbindCheckBox(IndeterminateCheckBox box) {
        if (checkBox == box) {
            checkBox = null;
        }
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

    private void showState() {
        if (checkBox != null) {
            checkBox.setState(isPartiallyChecked() ? null : checked);
        }
        if (checkable instanceof IndeterminateCheckBox) {
            ((IndeterminateCheckBox) checkable).setState(isPartiallyChecked() ? null : checked);
        } else if (checkable != null) {
            checkable.setChecked(checked);
        }
    }

    /** Lets go of the views bound to the rows when the screen goes away. */
    public void commit() {
        checkBox = null;
        checkable = null;
        for (CleanableItem child : children) {
            if (child instanceof CleanGroup) {
                ((CleanGroup) child).commit();
            }
        }
    }
}
