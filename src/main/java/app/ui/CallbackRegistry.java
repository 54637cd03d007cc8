package app.ui;

import java.util.HashMap;
import java.util.Map;

/** The event listeners (AdManager2.EventListener) per resource. */
public final class CallbackRegistry {

    private static final Map<String, AdManager2.EventListener> listeners = new HashMap<>();

    private CallbackRegistry() {
    }

    public static synchronized boolean register(String resourceId, AdManager2.EventListener listener) {
        if (resourceId == null || listener == null) {
            return false;
        }
        listeners.put(resourceId, listener);
        return true;
    }

    /** Drops the resource's listener; true when there was one. */
    public static synchronized boolean remove(String resourceId) {
        return listeners.remove(resourceId) != null;
    }

    public static synchronized AdManager2.EventListener get(String resourceId) {
        return listeners.get(resourceId);
    }
}
