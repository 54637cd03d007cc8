package com.xiaomi.analytics;

/** Stand-in for the Xiaomi analytics SDK's ad action: no ad, no data, nothing sent. */
public class AdAction extends Action {
}
