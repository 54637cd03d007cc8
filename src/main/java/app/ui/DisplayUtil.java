package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

/**
 * Screen sizes and dp conversion.
 */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int toPixels(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** The size the feed slots ask for: 85% of the screen width, as the screens compute it. */
    public static int getExpressHeight() {
        return (int) (getScreenWidth() * 0.85);
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /** The status bar icon mode that reads on the window's status bar colour: dark icons on a light colour. */
    public static int getStatusBarMode(Activity activity) {
        boolean light = ColorUtils.calculateLuminance(activity.getWindow().getStatusBarColor()) > 0.5;
        return light ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0;
    }

    public static void applyStatusBarMode(Activity activity, int mode) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(flags | mode);
    }
}
