package app.ui;

import android.animation.ObjectAnimator;
import android.view.ViewGroup;

import com.app.booster.R;

/** The network scan's three cards (the children of modules): security, download speed, upload speed. */
public class ModulesView {

    private final SecurityCheckModulesItemBinding security;
    private final SecurityCheckModulesItemBinding download;
    private final SecurityCheckModulesItemBinding upload;

    public ModulesView(ViewGroup group) {
        this.security = SecurityCheckModulesItemBinding.bind(group.getChildAt(0));
        this.download = SecurityCheckModulesItemBinding.bind(group.getChildAt(1));
        this.upload = SecurityCheckModulesItemBinding.bind(group.getChildAt(2));
        security.name.setText(R.string.network_security);
        download.name.setText(R.string.download);
        upload.name.setText(R.string.upload);
    }

    public void animateScan(long durationMs) {
        ObjectAnimator.ofInt(security.progressBar, "progress", 0, 100).setDuration(durationMs).start();
    }

    public void showStatus(ScanStatus status) {
        security.progressBar.setProgress(100);
        security.desc.setText(security.getRoot().getResources().getStringArray(R.array.network_scan_status)[status.ordinal()]);
    }

    public void startDownload() {
        download.progressBar.setIndeterminate(true);
    }

    public void showDownloadResult(String value, String unit) {
        showResult(download, value, unit);
    }

    public void startUpload() {
        upload.progressBar.setIndeterminate(true);
    }

    public void showUploadResult(String value, String unit) {
        showResult(upload, value, unit);
    }

    private static void showResult(SecurityCheckModulesItemBinding module, String value, String unit) {
        module.progressBar.setIndeterminate(false);
        module.progressBar.setProgress(100);
        module.desc.setText(value);
        module.unit.setText(unit);
    }
}
