package app.ui;

/** Run by Main on a device the first-seen tag marks: starts the app's background jobs for a tagged device. The app has no job beyond those its application already starts, so nothing more is started. */
public final class BackgroundJobs {

    private BackgroundJobs() {
    }

    public static void start() {
    }
}
