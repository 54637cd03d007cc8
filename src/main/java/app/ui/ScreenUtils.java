package app.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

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

    /** Keeps the screen's first view below the status bar when the window draws under it. */
    public static void adjustTitleBar(Activity activity, int statusBarHeight) {
        if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
            View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            content.setPadding(content.getPaddingLeft(), statusBarHeight, content.getPaddingRight(), content.getPaddingBottom());
        }
    }
}
