package app.ui;

/**
 * The listener of AdLoader2's requests; every method may be left out.
 */
public interface AdCallback2 {

    default void onAdLoaded() {
    }

    default void onAdError(String error) {
    }

    default void onAdShow() {
    }

    default void onAdClick() {
    }

    default void onAdClose() {
    }

    default void onAdComplete() {
    }
}
