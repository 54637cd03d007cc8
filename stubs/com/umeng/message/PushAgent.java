package com.umeng.message;

import android.content.Context;

/** Stand-in for the Umeng push SDK (no push): no ad, no data, nothing sent. */
public final class PushAgent {

    private static final PushAgent INSTANCE = new PushAgent();

    private PushAgent() {
    }

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void onAppStart() {
    }
}
