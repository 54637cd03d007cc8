package app.ui;

/**
 * Loads a resource's entry, or a channel's, for AdManager2. Entries come only from the sync server, which this
 * build has none of: a load is not started (false) and its callback is never called.
 */
public final class ProgressReporter {

    private static final ProgressReporter instance = new ProgressReporter();

    private ProgressReporter() {
    }

    public static ProgressReporter getInstance() {
        return instance;
    }

    public boolean load(String resourceId, AdManager2.AdCallback callback) {
        return false;
    }

    public boolean request(String channelName, AdManager2.AdCallback callback) {
        return false;
    }
}
