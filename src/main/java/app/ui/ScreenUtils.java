package app.ui;

import android.app.Activity;

/** Screen helpers. */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
