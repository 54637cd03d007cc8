package app.ui;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfig {

    public static final String KEY_TIMESTAMP = StringDecoder.decode("");
    public static final String KEY_HEADER = StringDecoder.decode("");
    public Map<String, String> header = new LinkedHashMap<>();
    public Map<String, String> primaryMap = new LinkedHashMap<>();
    public Map<String, String> secondaryMap = new LinkedHashMap<>();
    public Map<String, String> tertiaryMap = new LinkedHashMap<>();
    public Map<String, String> fallbackMap = new LinkedHashMap<>();

    public Set<String> primarySet = new HashSet<>();
    public Set<String> secondarySet = new HashSet<>();
    public Set<String> tertiarySet = new HashSet<>();
    public Set<String> fallbackSet = new HashSet<>();

    public static RemoteConfig parse(String text) {
        if (TextUtils.isEmpty(text)) {
            if (AppConstants.debugMatched)
                Logger3.error(StringDecoder.decode(""));
            return null;
        }
        JSONObject sourceJSON;
        try {
            sourceJSON = new JSONObject(text);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        RemoteConfig remoteConfig = new RemoteConfig();
        String status = sourceJSON.optString(StringDecoder.decode(""));
        if (!StringDecoder.decode("").equals(status)) {
            return null;
        }
        long timestamp = sourceJSON.optLong(KEY_TIMESTAMP, 0);
        if (timestamp <= 0) {
            return null;
        }
        remoteConfig.header.put(KEY_HEADER, sourceJSON.optString(KEY_HEADER));
        remoteConfig.header.put(KEY_TIMESTAMP, String.valueOf(timestamp));

        parseKeyEntries(remoteConfig.primaryMap, remoteConfig.primarySet, sourceJSON.optJSONArray(StringDecoder.decode("")));
        parseKeyEntries(remoteConfig.secondaryMap, remoteConfig.secondarySet, sourceJSON.optJSONArray(StringDecoder.decode("")));
        parseKeyEntries(remoteConfig.tertiaryMap, remoteConfig.tertiarySet, sourceJSON.optJSONArray(StringDecoder.decode("")));
        parseValueEntries(remoteConfig.fallbackMap, remoteConfig.fallbackSet, sourceJSON.optJSONArray(StringDecoder.decode("")));
        return remoteConfig;
    }

    private static void parseValueEntries(Map<String, String> remoteMap, Set<String> remoteSet, JSONArray sourceJSONArray) {
        if (sourceJSONArray == null) {
            return;
        }
        int length = sourceJSONArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject json = sourceJSONArray.optJSONObject(i);
            if (json == null) {
                continue;
            }
            String type = json.optString(StringDecoder.decode(""));
            String key = json.optString(StringDecoder.decode(""));
            String value = json.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(key)) {
                if (json.optInt(StringDecoder.decode("")) != 1 && !TextUtils.isEmpty(value)) {
                    remoteMap.put(key, sourceJSONArray.optString(i));
                } else {
                    remoteSet.add(key);
                }
            }
        }
    }

    private static void parseKeyEntries(Map<String, String> remoteMap, Set<String> remoteSet, JSONArray sourceJSONArray) {
        if (sourceJSONArray == null) {
            return;
        }
        if (AppConstants.debugMatched)
            Logger3.debug(StringDecoder.decode("") + sourceJSONArray.toString());
        int length = sourceJSONArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject json = sourceJSONArray.optJSONObject(i);
            if (json == null) {
                continue;
            }
            String key = json.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(key)) {
                if (json.optInt(StringDecoder.decode("")) == 1) {
                    remoteSet.add(key);
                } else {
                    remoteMap.put(key, sourceJSONArray.optString(i));
                }
            }
        }
    }

    public boolean isEmpty() {
        return primaryMap.isEmpty() && primarySet.isEmpty() && secondaryMap.isEmpty() && secondarySet.isEmpty() && tertiaryMap.isEmpty() &&
                tertiarySet.isEmpty() && fallbackMap.isEmpty() && fallbackSet.isEmpty();
    }
}
