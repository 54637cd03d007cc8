package app.ui;

import com.app.booster.app.BoostApplication;

/** Which apps the user may still put on the notification white list. */
public final class AppUtils {

    private AppUtils() {
    }

    /** Not this app, and not an app already on the list. */
    public static boolean canAddToWhiteList(String packageName) {
        return !packageName.equals(BoostApplication.getInstance().getPackageName()) && !WhiteListManager.isAllowed(packageName);
    }
}
