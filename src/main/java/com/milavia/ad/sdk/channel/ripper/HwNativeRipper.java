package com.milavia.ad.sdk.channel.ripper;

import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.ripper.BaseAdRipper;
import com.milavia.ad.sdk.internal.api.ripper.RippedAd;

import java.lang.reflect.Field;

import common.StringDecoder;

import org.json.JSONObject;

public class HwNativeRipper extends BaseAdRipper {

    public HwNativeRipper(Ssp.Pid pid) {
        super(pid);
    }

    @Override
    public RippedAd getRippedAdInternal(Object funAd) {
        try {
            Field adField = funAd.getClass().getDeclaredField(StringDecoder.decode(""));
            adField.setAccessible(true);
            Object adObj = adField.get(funAd);
            if (adObj == null) {
                return null;
            }
            Field dataField = adObj.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(""));
            dataField.setAccessible(true);
            Object dataObj = dataField.get(adObj);
            if (dataObj == null) {
                return null;
            }
            Field jsonField = dataObj.getClass()
                    .getDeclaredField(StringDecoder.decode(""));
            jsonField.setAccessible(true);
            Object jsonObj = jsonField.get(dataObj);
            return HwUtils.getRipperAdForHw(new JSONObject(jsonObj.toString()));
        } catch (Exception e) {
        }
        return null;
    }

}
