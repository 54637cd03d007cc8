package app.ui;

/**
 * Whether an ad SDK session is active, for the ad stats; no SDK runs one.
 */
public final class SdkHelper {

    private SdkHelper() {
    }

    public static boolean isActive() {
        return false;
    }
}
