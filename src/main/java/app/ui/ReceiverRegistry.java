package app.ui;

import android.content.Context;

/** What NetworkChangeReceiver last heard: whether the device is online, and since when. */
public final class ReceiverRegistry {
    private static ReceiverRegistry instance;
    private boolean connected;
    private long changedAt;

    private ReceiverRegistry() {
    }

    public static synchronized ReceiverRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new ReceiverRegistry();
        }
        return instance;
    }

    public synchronized void onConnected() {
        if (!connected) {
            connected = true;
            changedAt = System.currentTimeMillis();
        }
    }

    public synchronized void onDisconnected() {
        if (connected) {
            connected = false;
            changedAt = System.currentTimeMillis();
        }
    }
}
