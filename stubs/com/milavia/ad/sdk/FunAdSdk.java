package com.milavia.ad.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the ad aggregator SDK's entry point (loads answer "no ad" through a callback posted on the main looper): no ad, no data, nothing sent. */
public final class FunAdSdk {

    private static final AdFactory AD_FACTORY = new AdFactory();
    private static final FunAdConfig FUN_AD_CONFIG = new FunAdConfig();

    private FunAdSdk() {
    }

    public static AdFactory getAdFactory() {
        return AD_FACTORY;
    }

    public static FunAdConfig getFunAdConfig() {
        return FUN_AD_CONFIG;
    }

    public static final class FunAdConfig {
        public boolean isVideoSoundEnable;
    }

    public static final class AdFactory {

        public void loadAd(Context context, FunAdSlot slot, FunAdLoadListener listener) {
            String sid = slot == null ? null : slot.getSid();
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(sid));
        }

        public boolean isAdReady(String sid) {
            return false;
        }

        public FunNativeAd2 getNativeAd2(Context context, String sid) {
            return null;
        }
    }
}
