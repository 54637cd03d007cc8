package app.ui;

/** Puts the prebuilt junk rule database in place before CacheDatabase opens it. */
public final class DatabaseFiles {

    private DatabaseFiles() {
    }

    /** No prebuilt rule database ships with the app, so there is nothing to copy: CacheDatabase finds no rules. */
    public static void prepare() {
    }
}
