package com.milavia.ad.sdk;

/** Stand-in for the ad aggregator SDK's interaction listener: no ad, no data, nothing sent. */
public interface FunAdInteractionListener {
    void onAdShow(String sid, String channelId, String channelSlot);

    void onAdClicked(String sid, String channelId, String channelSlot);

    void onAdClose(String sid);

    void onAdError(String sid);

    void onRewardedVideo(String sid, String channelId, String channelSlot);
}
