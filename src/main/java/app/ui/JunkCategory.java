package app.ui;

/** A category header while the scan runs: its size, once the scan has reported it. */
public class JunkCategory {

    private boolean active;
    private long size;

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isSizeReady() {
        return active;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getSize() {
        return size;
    }
}
