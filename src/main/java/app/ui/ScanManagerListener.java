package app.ui;

import java.util.List;

/** Answers of a ScanManager scan (onItemsLoaded) and clean (onScanFinished), on the main thread. */
public interface ScanManagerListener {

    void onItemsLoaded(List<CleanFileGroup> groups, long totalSize);

    void onScanFinished();
}
