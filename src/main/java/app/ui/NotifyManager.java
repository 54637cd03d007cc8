package app.ui;

import android.content.Context;

/**
 * Told when the lock-screen news is switched and when its mode changes. Nothing in the tree listens for these
 * changes, so it passes them on to no one; DEBUG makes the settings parser throw on bad input.
 */
public final class NotifyManager {

    public static final boolean DEBUG = false;
    private static NotifyManager instance;

    private NotifyManager() {
    }

    public static synchronized NotifyManager getInstance(Context context) {
        if (instance == null) {
            instance = new NotifyManager();
        }
        return instance;
    }

    public void update(boolean enabled) {
    }

    public void onModeChanged(int mode) {
    }
}
