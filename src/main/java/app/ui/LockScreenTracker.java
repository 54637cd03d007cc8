package app.ui;

import android.content.Context;

import org.json.JSONObject;

/** The lock screen's stats: each goes to the app through AdHost's Listener. */
public final class LockScreenTracker {

    private static final String ACTION_EVENT = "lock_screen_action";

    private LockScreenTracker() {
    }

    public static void logEvent(Context context, String event, String message) {
        AdHost.Listener listener = AdHost.getInstance(context).getListener();
        if (listener != null) listener.logAdEvent(context, event, message);
    }

    /** One numbered lock-screen action (3: shown with the screen on). */
    public static void trackAction(Context context, int action) {
        logEvent(context, ACTION_EVENT, String.valueOf(action));
    }

    public static void logJsonEvent(Context context, String event, JSONObject json) {
        AdHost.Listener listener = AdHost.getInstance(context).getListener();
        if (listener != null) listener.reportEvent(context, event, json);
    }
}
