package app.ui;

import android.net.wifi.WifiInfo;

/** Makes the controller that runs the Wi-Fi security checks on the connection the scan starts on. */
public final class ScanFactory {

    private ScanFactory() {
    }

    public static ScanController create(WifiInfo info) {
        return new ScanController(info);
    }
}
