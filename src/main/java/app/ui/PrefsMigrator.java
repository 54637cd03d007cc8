package app.ui;

/** Run by Main on a device the first-seen tag marks: moves old preferences to the current files. No older preference files exist in the app, so there is nothing to move. */
public final class PrefsMigrator {

    private PrefsMigrator() {
    }

    public static void migrate() {
    }
}
