package app.ui;

/** Hears a ScanController's checks; called on its worker thread. */
public interface ScanListener {
    void onStart(int total);

    void onProgress(int index);

    void onPartialResult(int index, CheckResult result);

    void onResult(int index, CheckResult result);
}
