package app.ui;

import java.io.Serializable;

/** A picked or unpicked picture: sent back to the backup grid, and one thumbnail of the recovery screen's strip. */
public class ImageUpdateEvent implements Serializable {
    public int id;
    public int position;
    public String url;
    public boolean selected;

    public ImageUpdateEvent(int id, int position, String url, boolean selected) {
        this.id = id;
        this.position = position;
        this.url = url;
        this.selected = selected;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSelected() {
        return selected;
    }
}
