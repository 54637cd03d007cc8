package com.milavia.ad.sdk;

/** Stand-in for the ad aggregator SDK's native ad content: no ad, no data, nothing sent. */
public interface FunNativeInfo {
    ChannelNativeAds getChannelNativeAds();
}
