package app.ui;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The screens' page and button event calls under this name, handed to StatsReporter like its own events.
 */
public final class EventLogger {

    private static final EventLogger INSTANCE = new EventLogger();

    private EventLogger() {
    }

    public static EventLogger getInstance() {
        return INSTANCE;
    }

    public void log(String event) {
        StatsReporter.sendEvent(event, new JSONObject());
    }

    public void logEvent(String event) {
        log(event);
    }

    public void report(String event) {
        log(event);
    }

    public void reportClick(String event) {
        log(event);
    }

    public void logPageEvent(String event, String page) {
        StatsReporter.sendEvent(event, new JSONObject(Collections.singletonMap(StatsReporter.ParamKeys.KEY_A, page)));
    }

    public void logEvent(String event, String action, String label, String page) {
        Map<String, String> params = new HashMap<>();
        params.put(StatsReporter.ParamKeys.KEY_A, page);
        params.put(StatsReporter.ParamKeys.KEY_B, action);
        params.put(StatsReporter.ParamKeys.KEY_C, label);
        StatsReporter.sendEvent(event, new JSONObject(params));
    }

    public void logButtonEvent(String event, String action, String label, String page) {
        logEvent(event, action, label, page);
    }

    public void logEntry(String event, String action, String label, String page) {
        logEvent(event, action, label, page);
    }

    public void logEventDetail(String event, String action, String label, String page) {
        logEvent(event, action, label, page);
    }

    public void reportEvent(String event, String action, String label, String page) {
        logEvent(event, action, label, page);
    }
}
