package app.ui;

/**
 * The debug switches of the logs; off in the app.
 */
public final class DebugFlags {

    public static boolean enabled = false;
    public static boolean verbose = false;

    private DebugFlags() {
    }
}
