package app.ui;

import android.content.Context;
import android.util.DisplayMetrics;

/** The screen's metrics, read once at init. */
public final class ScreenUtil {

    public static DisplayMetrics displayMetrics;

    private ScreenUtil() {
    }

    public static void init(Context context) {
        displayMetrics = context.getResources().getDisplayMetrics();
    }
}
