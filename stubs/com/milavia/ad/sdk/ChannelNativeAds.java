package com.milavia.ad.sdk;

/** Stand-in for the ad aggregator SDK's per-network native ad holder: no ad, no data, nothing sent. */
public class ChannelNativeAds {
    public Object csjNative;
    public Object ksNative;
    public Object baiduNative;
    public Object gdtNative;
}
