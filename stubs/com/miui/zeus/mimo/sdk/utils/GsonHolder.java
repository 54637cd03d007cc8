package com.miui.zeus.mimo.sdk.utils;

import com.google.gson.Gson;

/** Stand-in for the MiMo ad SDK's shared Gson holder: no ad, no data, nothing sent. */
public final class GsonHolder {

    private static final Gson GSON = new Gson();

    private GsonHolder() {
    }

    public static Gson b() {
        return GSON;
    }
}
