package com.xiaomi.analytics;

/** Stand-in for the Xiaomi analytics SDK's action factory: no ad, no data, nothing sent. */
public final class Actions {

    private Actions() {
    }

    public static AdAction newAdAction(String event) {
        return new AdAction();
    }

    public static AdAction newAdAction(String config, String event) {
        return new AdAction();
    }

    public static EventAction newEventAction(String event) {
        return new EventAction();
    }
}
