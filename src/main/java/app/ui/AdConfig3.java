package app.ui;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class AdConfig3 {

    public static Context appContext;

    public static int configVersion = 2;

    public static int cacheDurationSec = 14400;

    public static int reportCount = 0;

    public static int switchValue = 1;
    public static int threshold = 50;
    public static long refreshIntervalSec = 900L;
    public static int timeoutSec = 60;
    public static int minLevel = 1;
    public static int maxItems = 100;
    public static long delayMs = 2500;

    public static long cacheWindowSec = 600L;

    public static int batchSize = 30;
    public static int retryLimit = 10;

    public static int sampleLimit = 50;

    public static boolean debugEnabled = false;

    public static void fetchConfig() {
        RequestParams params = new RequestParams();
        ConfigCache.prepare(appContext, params);
        HttpRequest request = new HttpRequest(
                StringDecoder.decode(""), params
        );
        HttpClient.execute(request, new ResponseCallback() {
            @Override
            public void onResponse(HttpResponse response) {
                if (response == null || response.getCode() != 200) {
                    return;
                }
                String body = response.getBody();
                try {
                    JSONObject root = new JSONObject(body);
                    JSONObject data = root
                            .getJSONObject(StringDecoder.decode(""))
                            .getJSONObject(StringDecoder.decode(""));
                    ConfigStore.getInstance().putString(StringDecoder.decode(""), data.toString());
                    ConfigStore.getInstance().putLong(StringDecoder.decode(""), System.currentTimeMillis());
                    applyConfig(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        long now = System.currentTimeMillis();
        long cachedAt = ConfigStore.getInstance().getLong(StringDecoder.decode(""), now);
        if (now == cachedAt || (now - cachedAt) > cacheWindowSec * 60 * 1000L) {
            fetchConfig();
            return;
        }
        String payload = ConfigStore.getInstance().getString(StringDecoder.decode(""), null);
        if (payload != null) {
            try {
                applyConfig(new JSONObject(payload));
            } catch (JSONException ignored) {}
        }
    }

    public static void applyConfig(JSONObject data) {
        parseConfig(data);
    }

    public static void parseConfig(JSONObject data) {
        configVersion = data.optInt(StringDecoder.decode(""), configVersion);
        cacheDurationSec = data.optInt(StringDecoder.decode(""), cacheDurationSec);
        reportCount = data.optInt(StringDecoder.decode(""), reportCount);
        switchValue = data.optInt(StringDecoder.decode(""), switchValue);
        threshold = data.optInt(StringDecoder.decode(""), threshold);
        refreshIntervalSec = data.optLong(StringDecoder.decode(""), refreshIntervalSec);
        timeoutSec = data.optInt(StringDecoder.decode(""), timeoutSec);
        minLevel = data.optInt(StringDecoder.decode(""), minLevel);
        maxItems = data.optInt(StringDecoder.decode(""), maxItems);
        cacheWindowSec = data.optLong(StringDecoder.decode(""), cacheWindowSec);
        delayMs = data.optLong(StringDecoder.decode(""), delayMs);
        batchSize = data.optInt(StringDecoder.decode(""), batchSize);
        retryLimit = data.optInt(StringDecoder.decode(""), retryLimit);
        sampleLimit = data.optInt(StringDecoder.decode(""), sampleLimit);
        debugEnabled = data.optBoolean(StringDecoder.decode(""), debugEnabled);
    }
}
