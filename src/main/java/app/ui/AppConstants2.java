package app.ui;

public final class AppConstants2 {
    public static final int buildVersionCode = 1;

    public static final String appSuffix = StringDecoder.decode("");

    public static final boolean isDebug = false;

    public static final String defaultVersionName = null;

    public static final String flavorName = StringDecoder.decode("");

    public static final String buildType = StringDecoder.decode("");

    public static final boolean enabledFlag = true;
}
