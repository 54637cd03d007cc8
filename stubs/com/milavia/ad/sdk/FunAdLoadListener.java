package com.milavia.ad.sdk;

/** Stand-in for the ad aggregator SDK's load listener: no ad, no data, nothing sent. */
public interface FunAdLoadListener {
    void onAdLoaded(String sid);

    void onError(String sid);
}
