package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.milavia.ad.sdk.FunAdLoadListener;
import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.FunAdSlot;

/**
 * Loads and shows the full-screen, splash and interstitial ads of the feature flows through the ad SDK.
 * Every request ends in its listener: onAdLoaded when the SDK has an ad, onAdError when it has none or ads
 * are off. Calls without a listener just ask the SDK.
 */
public class AdLoader2 {

    public static long lastClickTime;

    private static AdLoader2 instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized AdLoader2 getInstance() {
        if (instance == null) {
            instance = new AdLoader2();
        }
        return instance;
    }

    public static boolean isSdkEnabled() {
        return AdGuard.isReady();
    }

    public static boolean isAdReady3(String placementId) {
        return FunAdSdk.getAdFactory().isAdReady(placementId);
    }

    /** Nothing is held for a placement once its request ended. */
    public static void destroyAd2(String placementId) {
    }

    public void requestAdWithCallback(Context context, String placementId, ViewGroup container, boolean fullScreen,
                                      String tag, AdCallback2 callback) {
        if (AdGuard.isBlocked()) {
            if (callback != null) {
                mainHandler.post(() -> callback.onAdError(placementId));
            }
            return;
        }
        FunAdSlot slot = new FunAdSlot.Builder().setSid(placementId).build();
        FunAdSdk.getAdFactory().loadAd(context, slot, new FunAdLoadListener() {
            @Override
            public void onAdLoaded(String sid) {
                if (callback != null) {
                    callback.onAdLoaded();
                }
            }

            @Override
            public void onError(String sid) {
                if (callback != null) {
                    callback.onAdError(sid);
                }
            }
        });
    }

    public void displayAdWithCallback(Activity activity, ViewGroup container, String placementId, String tag,
                                      AdCallback2 callback) {
        requestAdWithCallback(activity, placementId, container, true, tag, callback);
    }

    public void displayAd(Activity activity, ViewGroup container, String placementId, String tag) {
        displayAdWithCallback(activity, container, placementId, tag, null);
    }

    public void displayAdForActivity(Activity activity, ViewGroup container, String placementId, String tag,
                                     AdCallback2 callback) {
        displayAdWithCallback(activity, container, placementId, tag, callback);
    }

    public void loadAd(Activity activity, String placementId, ViewGroup container, String tag, boolean fullScreen) {
        requestAdWithCallback(activity, placementId, container, fullScreen, tag, null);
    }

    public void requestAdNoCallback(Activity activity, String placementId, ViewGroup container, String tag,
                                    boolean fullScreen) {
        requestAdWithCallback(activity, placementId, container, fullScreen, tag, null);
    }

    public void loadNative(Activity activity, String placementId, ViewGroup container, String tag,
                           boolean fullScreen) {
        requestAdWithCallback(activity, placementId, container, fullScreen, tag, null);
    }

    public void loadInterstitial(Activity activity, String placementId, ViewGroup container, boolean fullScreen,
                                 String tag, AdCallback2 callback) {
        requestAdWithCallback(activity, placementId, container, fullScreen, tag, callback);
    }

    public void showInterstitial(Activity activity, ViewGroup container, String placementId, String tag) {
        displayAd(activity, container, placementId, tag);
    }
}
