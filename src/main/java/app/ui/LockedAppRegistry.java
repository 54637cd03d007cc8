package app.ui;

import java.util.HashSet;
import java.util.Set;

/** The placements whose ad a lock screen showed; once it closes, a placement whose ad was used is loaded again. */
public final class LockedAppRegistry {

    private static final Set<String> showing = new HashSet<>();
    private static final Set<String> used = new HashSet<>();

    private LockedAppRegistry() {
    }

    public static synchronized void onShow(String placement) {
        showing.add(placement);
    }

    public static synchronized void onFinish(String placement) {
        if (showing.remove(placement)) {
            used.add(placement);
        }
    }

    public static synchronized boolean needsReload(String placement) {
        return used.remove(placement);
    }
}
