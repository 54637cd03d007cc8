package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

/** Stand-in for the Baidu content SDK's content item: no ad, no data, nothing sent. */
public interface IBasicCPUData {
    String getType();

    String getTitle();

    String getAuthor();

    String getBrandName();

    String getThumbUrl();

    String getUpdateTime();

    String getAdLogoUrl();

    int getDuration();

    int getPlayCounts();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    void handleClick(View view);

    void onImpression(View view);
}
