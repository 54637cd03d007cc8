package com.milavia.ad.sdk.channel.ripper;

import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.ripper.BaseAdRipper;
import com.milavia.ad.sdk.internal.api.ripper.RippedAd;
import com.milavia.ad.sdk.internal.api.utils.LogPrinter;
import com.maplehaze.adsdk.video.RewardVideoAd;

import java.lang.reflect.Field;

import common.StringDecoder;
import app.ui.NativeAdInfo;

public class MhRewardAdRipper extends BaseAdRipper {

    public MhRewardAdRipper(Ssp.Pid pid) {
        super(pid);
    }

    @Override
    public RippedAd getRippedAdInternal(Object funAd) {
        try {
            if (!(funAd instanceof RewardVideoAd)) {
                return null;
            }
            Field adWrapperField = funAd.getClass().getDeclaredField(StringDecoder.decode(""));
            adWrapperField.setAccessible(true);
            Object adWrapperObject = adWrapperField.get(funAd);
            if (adWrapperObject == null) {
                return null;
            }
            Field adInfoField = adWrapperObject.getClass().getDeclaredField(StringDecoder.decode(""));
            adInfoField.setAccessible(true);
            Object adInfo = adInfoField.get(adWrapperObject);
            if (adInfo == null) {
                return null;
            }
            NativeAdInfo nativeAdInfo = (NativeAdInfo) adInfo;
            RippedAd.Builder builder = new RippedAd.Builder()
                    .setCorporation(nativeAdInfo.publisher)
                    .setTitle(nativeAdInfo.title)
                    .setDescription(nativeAdInfo.description)
                    .setIconUrl(nativeAdInfo.icon_url)
                    .setImageUrl(nativeAdInfo.img_url)
                    .setDeepLinkUrl(nativeAdInfo.deep_link)
                    .setVideoUrl(nativeAdInfo.video_url)
                    .setVideoImageUrl(nativeAdInfo.video_image_url)
                    .setAppName(nativeAdInfo.app_name)
                    .setAppPkg(nativeAdInfo.package_name);
            if (nativeAdInfo.interact_type == 0) {
                builder.setClickUrl(nativeAdInfo.ad_url);
            } else if (nativeAdInfo.interact_type == 1) {
                builder.setAppUrl(nativeAdInfo.ad_url);
            }
            return builder.build();
        } catch (Exception e) {
            LogPrinter.e(e.getMessage());
        }
        return null;
    }

}
