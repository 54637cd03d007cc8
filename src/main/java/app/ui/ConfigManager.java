package app.ui;

import android.content.Context;

public class ConfigManager {
    public static final String KEY_APP = StringDecoder.decode("");
    public static final String KEY_CHANNEL = StringDecoder.decode("");
    public static final String KEY_BUILD = StringDecoder.decode("");
    public static final String KEY_APP_KEY = StringDecoder.decode("");
    public static final String KEY_APP_SECRET = StringDecoder.decode("");
    public static final String KEY_DEVICE = StringDecoder.decode("");
    public static final String KEY_USER = StringDecoder.decode("");

    private static final String MODE_TEST = StringDecoder.decode("");
    private static final String MODE_TEST_ALT = StringDecoder.decode("");
    private static final String MODE_RELEASE = StringDecoder.decode("");

    private static boolean enabled = true;

    public static void setChannel(String channel) {
        BoosterUtils.prefix = channel;
    }

    public static void setTestMode(boolean test) {
        BoosterUtils.installChecked = test;
    }

    public static void setCredentials(CredentialsProvider identity) {
        if (identity == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (identity.getAppKey() == null) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        BoosterUtils.valueCache.put(KEY_APP_KEY, identity.getAppKey());
        if (identity.getAppSecret() == null) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        BoosterUtils.valueCache.put(KEY_APP_SECRET, identity.getAppSecret());
        if (identity.getDeviceId() == null) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        BoosterUtils.valueCache.put(KEY_DEVICE, identity.getDeviceId());
        if (identity.getUserToken() == null) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        BoosterUtils.valueCache.put(KEY_USER, identity.getUserToken());
    }

    public static void setCollectionEnabled(Context context, boolean enabled) {
        ServiceClient.getInstance(context).setActive(enabled);
    }

    public interface CredentialsProvider {
        String getDeviceId();

        String getAppSecret();

        String getAppKey();

        String getUserToken();
    }

    public static void setMode(String mode) {
        if (MODE_TEST.equals(mode) || MODE_TEST_ALT.equals(mode)) {
            BoosterUtils.testMode = true;
            BoosterUtils.logEnabled = true;
            BoosterUtils.debugEnabled = true;
        } else if (MODE_RELEASE.equals(mode)) {
            BoosterUtils.testMode = false;
            BoosterUtils.logEnabled = false;
            BoosterUtils.debugEnabled = false;
        } else {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        BoosterUtils.logEnabledDefault = BoosterUtils.logEnabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setSdkEnabled(boolean enabled) {
        ConfigManager.enabled = enabled;
    }

}
