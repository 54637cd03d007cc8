package app.ui;

/**
 * The listener of FLAdLoader and SyncFLAdLoader. The loaders call one set of names (onError, onLoadError,
 * onLoaded, onAdReady, onShowError, onAdShow, onShow, onAdClicked, onClick, onAdClose, onClose,
 * onRewardedVideo, onReward); the screens override another. Each loader-side default hands on to the
 * screen-side names, which do nothing unless overridden.
 */
public abstract class AdCallback {

    // Loader side.

    public void onError(AdError error) {
        onAdFailed(error);
        onAdLoadFailed(error);
        onLoadFailed(error);
        onAdError(error);
    }

    public void onLoadError(AdError error) {
        onError(error);
    }

    public void onLoaded(boolean fromCache) {
        onAdLoaded(fromCache);
        onAdLoaded();
        onAdReady();
    }

    public void onAdReady(boolean fromCache) {
        onLoaded(fromCache);
    }

    public void onShowError(AdError error) {
        onAdShowFailed(error);
        onAdRenderFailed(error);
        onShowFailed(error);
    }

    public void onAdShow() {
        onAdShown();
    }

    public void onShow() {
        onAdShow();
    }

    public void onAdClicked() {
        onAdClick();
    }

    public void onClick() {
        onAdClicked();
    }

    public void onAdClose() {
    }

    public void onClose() {
        onAdClose();
    }

    public void onRewardedVideo() {
    }

    public void onReward() {
        onRewardedVideo();
    }

    // Screen side.

    public void onAdFailed(AdError error) {
    }

    public void onAdLoadFailed(AdError error) {
    }

    public void onLoadFailed(AdError error) {
    }

    public void onAdError(AdError error) {
    }

    public void onAdLoaded(boolean fromCache) {
    }

    public void onAdLoaded() {
    }

    public void onAdReady() {
    }

    public void onLoaded(AdError error) {
    }

    public void onAdShowFailed(AdError error) {
    }

    public void onAdRenderFailed(AdError error) {
    }

    public void onShowFailed(AdError error) {
    }

    public void onAdShown() {
    }

    public void onAdClick() {
    }
}
