package app.ui;

import android.os.SystemClock;
import android.view.View;

/** Drops a second tap that comes too soon after the first. */
public final class ClickUtils {

    private static final long MIN_INTERVAL_MS = 500;
    private static long lastClickTime;

    private ClickUtils() {
    }

    /** True when this tap follows the last one within half a second. */
    public static boolean isFastClick(View view) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < MIN_INTERVAL_MS;
        lastClickTime = now;
        return fast;
    }

    /** Forgets the last tap, so that the next one counts. */
    public static void reset() {
        lastClickTime = 0;
    }
}
