package com.xiaomi.analytics;

/** Stand-in for the Xiaomi analytics SDK's tracker: no ad, no data, nothing sent. */
public class Tracker {

    public void track(String channel, Action action) {
    }

    public void track(String channel, Action action, LogEvent.IdType idType) {
    }
}
