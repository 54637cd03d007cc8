package app.ui;

public class ProgressUpdate implements Runnable {
    private final ScanCallback callback;
    private final int progress;

    public ProgressUpdate(ScanCallback callback, int progress) {
        this.callback = callback;
        this.progress = progress;
    }

    @Override
    public void run() {
        this.callback.activity.getCheckingList().setChecking(progress);
    }
}
