package com.milavia.ad.sdk.channel.ripper;

import com.milavia.ad.sdk.internal.api.ripper.RippedAd;

import org.json.JSONObject;

/** Stand-in for the ad aggregator SDK's reader of MiMo ad content (reads nothing): no ad, no data, nothing sent. */
public final class MmUtils {

    private MmUtils() {
    }

    public static RippedAd getRipperForMMAd(JSONObject adData) {
        return null;
    }
}
