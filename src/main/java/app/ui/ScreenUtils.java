package app.ui;

import android.app.Activity;
import android.content.res.Resources;

/** Screen helpers. */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /** The status bar's height in pixels, 0 where the system names none. */
    public static int getStatusBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
