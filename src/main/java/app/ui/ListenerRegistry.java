package app.ui;

import java.util.HashMap;
import java.util.Map;

/** The presenters (AdManager2.AdStore) shown per placement. */
public final class ListenerRegistry {

    private static final Map<String, AdManager2.AdStore> stores = new HashMap<>();

    private ListenerRegistry() {
    }

    public static synchronized boolean register(String placementId, AdManager2.AdStore store) {
        if (placementId == null || store == null) {
            return false;
        }
        stores.put(placementId, store);
        return true;
    }

    /** Drops the placement's presenter; true when there was one. */
    public static synchronized boolean unregister(String placementId) {
        return stores.remove(placementId) != null;
    }

    public static synchronized AdManager2.AdStore get(String placementId) {
        return stores.get(placementId);
    }
}
