package app.ui;

import java.util.List;

public interface ImageScanner {
    int STATE_IDLE = 0;
    int STATE_SCANNING = 1;
    int STATE_PAUSED = 2;
    int STATE_DONE = 3;

    void setListener(Listener2 listener);

    boolean isScanning();

    int getCount();

    int getProgress();

    void setFilterOptions(boolean filterTooSmall, boolean filterBad);

    void showItems(List<RunningAppItem> items);

    void addListener(Listener2 listener);

    void removeItems(List<RunningAppItem> items);

    ImageScanResult buildResult(boolean includeHidden, boolean includeVisible);

    int getSelectedCount();

    interface Listener2 {
        void onScanResult(ImageScanResult item);

        void onProgressChanged(double current, double total);
    }
}
