package com.milavia.ad.sdk;

/** Stand-in for the ad aggregator SDK's native-ad inflater type, handed to FunNativeAd2.show (never called without an ad): no ad, no data, nothing sent. */
public interface FunNativeAdInflater {
}
