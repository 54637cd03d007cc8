package app.ui;

/** What the Wi-Fi security checks found; key is what the result page and the stats receive. */
public enum ScanStatus {
    Safe(0),
    Unencrypted(1),
    Unavailable(2);

    public final int key;

    ScanStatus(int key) {
        this.key = key;
    }
}
