package app.ui;

/** One file in a folder of the short-video or WeChat clean; clean deletes it while it is selected (it starts so). */
public class CleanFile {

    private final String path;
    private final long size;
    private boolean selected = true;

    public CleanFile(String path, long size) {
        this.path = path;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return path;
    }
}
