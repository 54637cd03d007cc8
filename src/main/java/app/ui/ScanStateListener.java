package app.ui;

/** The clean screen's side of a scan: after onScanFinished, onTotalSize and then onScanReady come last. */
public interface ScanStateListener {
    void onCategoryProgress(int progress, long size, FileCategory category);

    void onTotalSize(long size);

    void onScanReady();

    void refreshList();
}
