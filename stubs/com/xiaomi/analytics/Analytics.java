package com.xiaomi.analytics;

import android.content.Context;

/** Stand-in for the Xiaomi analytics SDK's entry point (its trackers record nothing): no ad, no data, nothing sent. */
public final class Analytics {

    private static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }

    public static Analytics getInstance(Context context) {
        return INSTANCE;
    }

    public Tracker getTracker(String appId) {
        return new Tracker();
    }
}
