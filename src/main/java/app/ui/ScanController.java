package app.ui;

import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.os.Build;

/**
 * Runs the Wi-Fi security checks one after another on a worker thread: 0 encryption, 1 connection,
 * 2 signal, 3 visible network name, 4 live link, 5 access point identified. Each check passes or fails.
 */
public class ScanController {

    static final long CHECK_DELAY_MS = 300;
    private static final String[] NO_BSSID = {"00:00:00:00:00:00", "02:00:00:00:00:00"};

    private final WifiInfo info;
    private ScanListener listener;
    private Thread worker;

    ScanController(WifiInfo info) {
        this.info = info;
    }

    public int getCheckCount() {
        return 6;
    }

    public void setListener(ScanListener listener) {
        this.listener = listener;
    }

    public void start() {
        worker = new Thread(() -> {
            listener.onStart(getCheckCount());
            for (int i = 0; i < getCheckCount(); i++) {
                listener.onProgress(i);
                try {
                    Thread.sleep(CHECK_DELAY_MS);
                } catch (InterruptedException e) {
                    return;
                }
                listener.onResult(i, new CheckResult(check(i)));
            }
        });
        worker.start();
    }

    public void stop() {
        if (worker != null) {
            worker.interrupt();
        }
    }

    private boolean check(int index) {
        if (info == null) {
            return false;
        }
        switch (index) {
            case 0:
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                        || info.getCurrentSecurityType() != WifiInfo.SECURITY_TYPE_OPEN;
            case 1:
                return info.getSupplicantState() == SupplicantState.COMPLETED;
            case 2:
                return info.getRssi() > -85;
            case 3:
                return !info.getHiddenSSID();
            case 4:
                return info.getLinkSpeed() > 0;
            default:
                String bssid = info.getBSSID();
                return bssid != null && !bssid.equals(NO_BSSID[0]) && !bssid.equals(NO_BSSID[1]);
        }
    }
}
