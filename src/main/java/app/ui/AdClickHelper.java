package app.ui;

/** What an ad click leaves behind: the time of the click, and that the next return to Main comes from the ad. */
public final class AdClickHelper {

    private AdClickHelper() {
    }

    public static void handleClick(AdCallback2 callback) {
        AdLoader2.lastClickTime = System.currentTimeMillis();
        AppPrefs.getInstance().setReturningFromAd(true);
    }
}
