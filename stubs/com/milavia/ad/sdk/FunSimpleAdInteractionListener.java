package com.milavia.ad.sdk;

/** Stand-in for the ad aggregator SDK's do-nothing interaction listener base: no ad, no data, nothing sent. */
public class FunSimpleAdInteractionListener implements FunAdInteractionListener {

    @Override
    public void onAdShow(String sid, String channelId, String channelSlot) {
    }

    @Override
    public void onAdClicked(String sid, String channelId, String channelSlot) {
    }

    @Override
    public void onAdClose(String sid) {
    }

    @Override
    public void onAdError(String sid) {
    }

    @Override
    public void onRewardedVideo(String sid, String channelId, String channelSlot) {
    }
}
