package app.ui;

import android.os.Handler;
import android.view.View;

public class ResultUpdate implements Runnable {
    private final ScanCallback callback;
    private final CheckResult result;
    private final int index;

    public ResultUpdate(ScanCallback callback, CheckResult result, int index) {
        this.callback = callback;
        this.result = result;
        this.index = index;
    }

    private void startSpeedTest() {
        if (this.callback.activity.speedTestService != null) {
            this.callback.activity.speedTestService.startPing();
        }
    }

    @Override
    public void run() {
        boolean r = (Boolean) this.result.value;
        this.callback.anyVulnerable |= r;
        this.callback.activity.getCheckingList().setResult(this.index, r);
        if (!r && this.index == 0) {
            this.callback.activity.setStatus(ScanStatus.Unencrypted);
        }
        if (!r && this.index == 1) {
            this.callback.activity.setStatus(ScanStatus.Unavailable);
            this.callback.activity.launchResultActivity();
        }
        this.callback.completed++;
        // All checks done: start the speed test and switch to the dashboard.
        if (this.callback.completed == this.callback.total) {
            new Handler().postDelayed(this::startSpeedTest, 600);
            this.callback.activity.loadingAnimation.playAnimation();
            this.callback.activity.getFirstProcessPoints().play(600);
            this.callback.activity.getScannerView().setVisibility(View.GONE);
            this.callback.activity.getDashboardView().setVisibility(View.VISIBLE);
            this.callback.activity.getModulesView().showStatus(this.callback.activity.getStatus());

        }
    }
}
