package app.ui;

/**
 * The build-wide switches and labels: debug output off, the SDK channel name and the install source.
 */
public final class AppConstants {

    public static boolean debugMatched = false;
    public static boolean debugActive = false;
    public static boolean debugEnabled = false;
    public static boolean enabled = false;
    public static String CHANNEL_NAME = "";
    public static String source = "";

    private AppConstants() {
    }
}
