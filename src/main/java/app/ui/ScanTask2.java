package app.ui;

public class ScanTask2 extends BaseTask {

    private static final String TAG = ScanTask2.class.getSimpleName();
    private static final long DELAY_MS = 500L;

    public ScanTask2(int pri) {
        this(pri, null);
    }

    public ScanTask2(int pri, ScanListener l) {
        super(pri, l);
    }

    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        super.performCheck();
        waitForMinimumDuration(startTime, DELAY_MS);
        if (super.cancelled) {
            super.onCancelled();
        } else {
            postResult(new CheckResult(true, Boolean.TRUE));
        }
    }
}
