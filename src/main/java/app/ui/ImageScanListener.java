package app.ui;

import java.util.List;

public interface ImageScanListener {
    void onProgress(long progress);
    void onItems(List<RunningAppGroup> items);
    void onComplete();
    void onFailure(int st, int msg, String packageId);
}
