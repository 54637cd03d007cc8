package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/** Stand-in for the Umeng analytics SDK (events are dropped): no ad, no data, nothing sent. */
public final class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> values) {
    }
}
