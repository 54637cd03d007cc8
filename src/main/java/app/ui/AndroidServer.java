package app.ui;

/** The app's local service switch; AbstractActionReceiver turns it off while the user has the feature checked. */
public final class AndroidServer {
    private static final AndroidServer instance = new AndroidServer();
    private volatile boolean enabled = true;

    private AndroidServer() {
    }

    public static AndroidServer getInstance() {
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
