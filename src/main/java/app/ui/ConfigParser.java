package app.ui;

import android.text.TextUtils;

import com.google.gson.JsonParseException;

/** Reads the synced JSON records into their classes (field names as in the classes); null when empty or invalid. */
public final class ConfigParser {

    private ConfigParser() {
    }

    public static SyncedResource parseWidget(String json) {
        return parse(json, SyncedResource.class);
    }

    public static AdInfo parsePage(String json) {
        return parse(json, AdInfo.class);
    }

    public static RefreshIntervalConfig parseTiming(String json) {
        return parse(json, RefreshIntervalConfig.class);
    }

    private static <T> T parse(String json, Class<T> type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JsonSupport.instance().fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
