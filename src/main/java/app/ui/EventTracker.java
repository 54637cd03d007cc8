package app.ui;

import org.json.JSONObject;

import java.util.Map;

/**
 * The screens' event calls under this name, handed to StatsReporter like its own events.
 */
public final class EventTracker {

    private static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void track(String event) {
        StatsReporter.sendEvent(event, new JSONObject());
    }

    public void trackEvent(String event) {
        track(event);
    }

    public void record(String event) {
        track(event);
    }

    public void logEvent(String event) {
        track(event);
    }

    public void trackWithParams(String event, Map<String, Object> params) {
        StatsReporter.sendEvent(event, new JSONObject(params));
    }

    public void logEventWithParams(String event, Map<String, Object> params) {
        trackWithParams(event, params);
    }

    /** The phone-state grant carries no event of its own here. */
    public void onPhoneStateGranted() {
    }

    /** Events are handed on as they come; nothing waits here. */
    public void flush() {
    }
}
