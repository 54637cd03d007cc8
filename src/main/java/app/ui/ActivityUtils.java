package app.ui;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** Keeps the app's living activities, so that a receiver can ask whether a screen is open. */
public final class ActivityUtils {

    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    private ActivityUtils() {
    }

    public static synchronized void track(Activity activity, Class<?> type) {
        ACTIVITIES.add(activity);
    }

    public static synchronized void untrack(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    public static synchronized boolean isActivityRunning(Class<?> type) {
        for (Activity activity : ACTIVITIES) {
            if (type.isInstance(activity) && !isDestroyed(activity)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isDestroyed(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
