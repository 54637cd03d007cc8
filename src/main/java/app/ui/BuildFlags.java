package app.ui;

/** Debug switches of the download and cache code: off in this build. */
public final class BuildFlags {

    public static boolean debugEnabled = false;
    public static boolean debugMatched = false;

    private BuildFlags() {
    }
}
