package com.milavia.ad.sdk.internal.api;

/** Stand-in for the ad aggregator SDK's per-placement loader type: no ad, no data, nothing sent. */
public interface PidLoader {
}
