package app.ui;

/**
 * 所有回调均为空实现。
 */
public final class AdCallbackHelper {
    public static void onResume(AdManager3.AdListener adl) {
    }

    public static void onPause(AdManager3.AdListener adl) {
    }

    public static void onExit(AdManager3.AdListener adl) {
    }

    public static void onEnter(AdManager3.AdListener adl) {
    }

    public static void onAdLoaded(AdManager3.AdListener adl) {
    }
}
