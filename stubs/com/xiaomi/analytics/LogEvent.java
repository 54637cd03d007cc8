package com.xiaomi.analytics;

/** Stand-in for the Xiaomi analytics SDK's log event: no ad, no data, nothing sent. */
public class LogEvent {

    public enum IdType {
        TYPE_DEFAULT
    }
}
