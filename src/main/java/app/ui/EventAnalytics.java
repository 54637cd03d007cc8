package app.ui;

/**
 * EventLogger's one-event call under this name.
 */
public final class EventAnalytics {

    private static final EventAnalytics INSTANCE = new EventAnalytics();

    private EventAnalytics() {
    }

    public static EventAnalytics getInstance() {
        return INSTANCE;
    }

    public void reportEvent(String event) {
        EventLogger.getInstance().log(event);
    }
}
