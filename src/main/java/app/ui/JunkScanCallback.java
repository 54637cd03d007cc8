package app.ui;

/** Hears a junk scan run: it is called on the scan's worker thread. */
public interface JunkScanCallback {
    void onScanStarted();

    /** The size found in one category, once that category is done. */
    void onScanProgress(FileCategory category, long size);

    /** A path being looked at, the progress so far (0 to 100) and the size found so far. */
    void onScanUpdate(String path, int progress, long totalSize);

    void onScanFinished();

    default void onScanCancelled() {
    }
}
