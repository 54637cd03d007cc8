package com.milavia.ad.sdk;

import android.view.View;

import java.util.List;

/** Stand-in for the ad aggregator SDK's native ad content: no ad, no data, nothing sent. */
public interface FunNativeInfo {
    ChannelNativeAds getChannelNativeAds();

    String getTitle();

    String getDescription();

    String getIconUrl();

    FunNativeAd.InteractionType getInteractionType();

    View getVideoView();

    List<String> getImageUrls();
}
