package app.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class AdCallbackTest {

    /** Overrides only the screen-side names, as the screens do. */
    private static class ScreenCallback extends AdCallback {
        final List<String> calls = new ArrayList<>();

        @Override public void onAdFailed(AdError error) { calls.add("onAdFailed"); }
        @Override public void onLoadFailed(AdError error) { calls.add("onLoadFailed"); }
        @Override public void onAdError(AdError error) { calls.add("onAdError"); }
        @Override public void onAdRenderFailed(AdError error) { calls.add("onAdRenderFailed"); }
        @Override public void onShowFailed(AdError error) { calls.add("onShowFailed"); }
        @Override public void onAdLoaded(boolean fromCache) { calls.add("onAdLoaded(" + fromCache + ")"); }
        @Override public void onAdReady() { calls.add("onAdReady"); }
        @Override public void onAdShown() { calls.add("onAdShown"); }
        @Override public void onAdClick() { calls.add("onAdClick"); }
        @Override public void onAdClose() { calls.add("onAdClose"); }
    }

    @Test
    public void loaderSideCallsReachTheScreenSideOverrides() {
        ScreenCallback fl = new ScreenCallback();
        fl.onError(new AdError(""));
        fl.onShowError(new AdError(""));
        fl.onLoaded(false);
        fl.onAdShow();
        fl.onAdClicked();
        assertEquals(List.of("onAdFailed", "onLoadFailed", "onAdError", "onAdRenderFailed", "onShowFailed",
                "onAdLoaded(false)", "onAdReady", "onAdShown", "onAdClick"), fl.calls);

        ScreenCallback sync = new ScreenCallback();
        sync.onLoadError(new AdError(""));
        sync.onAdReady(true);
        sync.onShow();
        sync.onClick();
        sync.onClose();
        assertEquals(List.of("onAdFailed", "onLoadFailed", "onAdError", "onAdLoaded(true)", "onAdReady",
                "onAdShown", "onAdClick", "onAdClose"), sync.calls);
    }
}
