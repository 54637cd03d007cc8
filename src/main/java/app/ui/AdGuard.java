package app.ui;

import com.app.booster.app.BoostApplication;

/**
 * The master switch in front of every ad load: ads are asked for only when the application allows them.
 */
public final class AdGuard {

    private AdGuard() {
    }

    public static boolean isBlocked() {
        return !BoostApplication.canShowAds();
    }

    public static boolean shouldHideAds() {
        return isBlocked();
    }

    public static boolean isReady() {
        return !isBlocked();
    }
}
