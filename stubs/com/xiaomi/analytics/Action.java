package com.xiaomi.analytics;

/** Stand-in for the Xiaomi analytics SDK's action (its parameters are dropped): no ad, no data, nothing sent. */
public class Action {

    public Action addParam(String key, String value) {
        return this;
    }

    public Action addParam(String key, int value) {
        return this;
    }

    public Action addParam(String key, long value) {
        return this;
    }
}
