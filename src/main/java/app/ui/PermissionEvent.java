package app.ui;

/** Posted on the EventBus when a junk scan or clean ends: whether Home should scan again, and the junk size found. */
public class PermissionEvent {

    private final boolean scan;
    private final long size;

    public PermissionEvent(boolean scan) {
        this(scan, 0);
    }

    public PermissionEvent(boolean scan, long size) {
        this.scan = scan;
        this.size = size;
    }

    public boolean shouldScan() {
        return scan;
    }

    public long getSize() {
        return size;
    }
}
