package com.milavia.ad.sdk.channel.ripper;

import com.milavia.ad.sdk.internal.api.ripper.RippedAd;

import java.util.ArrayList;
import java.util.List;

import common.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class HwUtils {

    public static RippedAd getRipperAdForHw(JSONObject jsonObject) {

        JSONObject contentJson = jsonObject.optJSONObject(StringDecoder.decode(""));
        JSONArray itemArray = jsonObject.optJSONArray(StringDecoder.decode(""));
        JSONObject extraJson = jsonObject.optJSONObject(StringDecoder.decode(""));
        String extraValue = "";
        if (extraJson != null) {
            extraValue = extraJson.optString(StringDecoder.decode(""));
        }

        List<String> itemValues = new ArrayList<>();
        if (itemArray != null) {
            for (int i = 0; i < itemArray.length(); i++) {
                itemValues.add(itemArray.optJSONObject(i).optString(StringDecoder.decode("")));
            }
        }

        return new RippedAd(
                contentJson.optString(StringDecoder.decode("")),
                jsonObject.optString(StringDecoder.decode(""), ""),
                contentJson.optString(StringDecoder.decode("")),
                contentJson.optString(StringDecoder.decode("")),
                contentJson.optString(StringDecoder.decode("")),
                contentJson.optString(StringDecoder.decode("")),
                contentJson.optString(StringDecoder.decode("")),
                RippedAd.combineStrWithComma(itemValues),
                null, extraValue,
                jsonObject.optString(StringDecoder.decode("")), null, null);

    }

}
