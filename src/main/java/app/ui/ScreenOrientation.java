package app.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class ScreenOrientation {
    /**
     * landscape
     */
    private static final int ORIENTATION_LANDSCAPE = 0;

    /**
     * portrait
     */
    private static final int ORIENTATION_PORTRAIT = 1;

    /**
     * get current orientation
     *
     * @param context context
     * @return current orientation
     */
    public static int getOrientation(Context context) {
        Display display = ((WindowManager) context.
                getSystemService(StringDecoder.decode(""))).
                getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        if (dm.heightPixels > dm.widthPixels) {
            return ORIENTATION_PORTRAIT;
        } else {
            return ORIENTATION_LANDSCAPE;
        }
    }
}
