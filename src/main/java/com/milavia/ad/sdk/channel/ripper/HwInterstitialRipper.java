package com.milavia.ad.sdk.channel.ripper;

import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.ripper.BaseAdRipper;
import com.milavia.ad.sdk.internal.api.ripper.RippedAd;

import java.lang.reflect.Field;
import java.util.List;

import common.StringDecoder;

import org.json.JSONObject;

@SuppressWarnings("unchecked")
public class HwInterstitialRipper extends BaseAdRipper {

    public HwInterstitialRipper(Ssp.Pid pid) {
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
            Field listField = adObj.getClass().getDeclaredField(StringDecoder.decode(""));
            listField.setAccessible(true);
            List<Object> adList = (List<Object>) listField.get(adObj);
            Object firstAdObj = adList.get(0);
            if (firstAdObj == null) {
                return null;
            }
            Field dataField = firstAdObj.getClass().getSuperclass().getSuperclass()
                    .getDeclaredField(StringDecoder.decode(""));
            dataField.setAccessible(true);
            Object dataObj = dataField.get(firstAdObj);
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
