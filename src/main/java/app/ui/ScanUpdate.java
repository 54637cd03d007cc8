package app.ui;

/** What the scan is looking at: a path, the progress so far (0 to 100) and the size found so far. */
public class ScanUpdate {

    private String name;
    private int progress;
    private long bytes;

    public ScanUpdate() {
    }

    public ScanUpdate(String name, int progress, int bytes) {
        this.name = name;
        this.progress = progress;
        this.bytes = bytes;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The progress the scan reported with this item. */
    public void setType(int progress) {
        this.progress = progress;
    }

    public void setBytes(long bytes) {
        this.bytes = bytes;
    }

    public long getSize() {
        return bytes;
    }

    public int getProgress() {
        return progress;
    }
}
