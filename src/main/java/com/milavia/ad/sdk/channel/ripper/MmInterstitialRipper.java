package com.milavia.ad.sdk.channel.ripper;

import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.ripper.BaseAdRipper;
import com.milavia.ad.sdk.internal.api.ripper.RippedAd;
import com.miui.zeus.mimo.sdk.utils.GsonHolder;

import java.lang.reflect.Field;

import common.StringDecoder;

import org.json.JSONObject;

public class MmInterstitialRipper extends BaseAdRipper {

    public MmInterstitialRipper(Ssp.Pid pid) {
        super(pid);
    }

    @Override
    public RippedAd getRippedAdInternal(Object miInterstitial) {
        try {
            Field adField = miInterstitial.getClass().getDeclaredField(StringDecoder.decode(""));
            adField.setAccessible(true);
            Object adObj = adField.get(miInterstitial);
            if (adObj == null) {
                return null;
            }
            Field adDataField = adObj.getClass().getDeclaredField(StringDecoder.decode(""));
            adDataField.setAccessible(true);
            Object adDataObj = adDataField.get(adObj);
            if (adDataObj == null) {
                return null;
            }
            return MmUtils.getRipperForMMAd(new JSONObject(GsonHolder.b().toJson(adDataObj)));
        } catch (Exception e) {
        }
        return null;
    }

}
