package com.milavia.ad.sdk.channel.ripper;

import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.ripper.BaseAdRipper;
import com.milavia.ad.sdk.internal.api.ripper.RippedAd;

import java.lang.reflect.Field;

import common.StringDecoder;

import org.json.JSONObject;

public class HwBannerRipper extends BaseAdRipper {

    public HwBannerRipper(Ssp.Pid pid) {
        super(pid);
    }

    @Override
    public RippedAd getRippedAdInternal(Object funAd) {
        try {
            // Walk a chain of private fields down to the object holding the ad JSON
            Field adField = funAd.getClass().getDeclaredField(StringDecoder.decode(""));
            adField.setAccessible(true);
            Object adObj = adField.get(funAd);
            if (adObj == null) {
                return null;
            }
            Field implField = adObj.getClass().getDeclaredField(StringDecoder.decode(""));
            implField.setAccessible(true);
            Object implObj = implField.get(adObj);
            if (implObj == null) {
                return null;
            }
            Field holderField = implObj.getClass().getDeclaredField(StringDecoder.decode(""));
            holderField.setAccessible(true);
            Object holderObj = holderField.get(implObj);
            if (holderObj == null) {
                return null;
            }

            Field dataField = holderObj.getClass().getDeclaredField(StringDecoder.decode(""));
            dataField.setAccessible(true);
            Object dataObj = dataField.get(holderObj);
            if (dataObj == null) {
                return null;
            }
            Field jsonField = dataObj.getClass().getDeclaredField(StringDecoder.decode(""));
            jsonField.setAccessible(true);
            Object jsonObj = jsonField.get(dataObj);
            return HwUtils.getRipperAdForHw(new JSONObject(jsonObj.toString()));
        } catch (Exception e) {
        }
        return null;
    }

}
