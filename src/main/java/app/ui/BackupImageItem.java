package app.ui;

import java.io.Serializable;

/** A picture the backup scan found on storage, with its size and whether the user picked it. */
public class BackupImageItem implements Serializable {
    public String name;
    public String path;
    public long size;
    public long lastModified;
    public boolean selected;
    public int width;
    public int height;

    public BackupImageItem(String name, String path, long size, long lastModified, boolean selected, int width, int height) {
        this.name = name;
        this.path = path;
        this.size = size;
        this.lastModified = lastModified;
        this.selected = selected;
        this.width = width;
        this.height = height;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
