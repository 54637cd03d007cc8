package com.xiaomi.analytics;

/** Stand-in for the Xiaomi analytics SDK's event action: no ad, no data, nothing sent. */
public class EventAction extends Action {
}
