package com.milavia.ad.sdk;

import android.app.Activity;

/** Stand-in for the ad aggregator SDK's native ad (never handed out: getNativeAd2 answers null): no ad, no data, nothing sent. */
public interface FunNativeAd2 {

    enum NativeType {
        EXPRESS
    }

    FunNativeInfo getNativeInfo();

    NativeType getNativeType();

    void show(Activity activity, FunNativeAdInflater inflater, String sid, FunAdInteractionListener listener);
}
