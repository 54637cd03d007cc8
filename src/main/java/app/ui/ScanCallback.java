package app.ui;

public class ScanCallback implements ScanListener {
    public final int total;
    public final SecurityScanActivity activity;
    public int completed;
    public boolean anyVulnerable;

    public ScanCallback(SecurityScanActivity activity) {
        this.activity = activity;
        this.total = this.activity.getScanController().getCheckCount();
        this.completed = 0;
    }

    @Override
    public void onStart(final int total) {
    }

    @Override
    public void onProgress(final int index) {
        this.activity.runOnUiThread(new ProgressUpdate(this, index));
    }

    @Override
    public void onPartialResult(final int index, final CheckResult result) {
    }

    @Override
    public void onResult(final int index, final CheckResult result) {
        this.activity.runOnUiThread(new ResultUpdate(this, result, index));
    }
}
