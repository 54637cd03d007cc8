package app.ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * Android 8.0 stops a translucent or floating activity that asks for a fixed orientation: the popups drop the
 * orientation they were declared with, so that they may show.
 */
public final class AndroidVersionFixer {

    private static final String TAG = "AndroidVersionFixer";

    private AndroidVersionFixer() {
    }

    public static void apply(Activity activity) {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(activity);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        } catch (Exception e) {
            Log.w(TAG, "orientation left as declared", e);
        }
    }
}
