package com.milavia.ad.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** Stand-in for the ad aggregator SDK's self-rendered native ad (never handed out): no ad, no data, nothing sent. */
public interface FunNativeAd {

    enum InteractionType {
        TYPE_BROWSE,
        TYPE_DIAL,
        TYPE_DOWNLOAD
    }

    String getDescription();

    String getIconUrl();

    InteractionType getInteractionType();

    View getVideoView();

    List<String> getImageUrls();

    ChannelNativeAds getChannelNativeAds();

    void show(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
              FunAdInteractionListener listener);
}
