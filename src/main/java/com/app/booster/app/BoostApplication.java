package com.app.booster.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.ui.BackgroundExecutor;
import app.ui.HandlerUtils;

/**
 * The application: holds the process-wide instance and starts what the screens rely on.
 */
public class BoostApplication extends Application {

    private static final String PREFS = "boost_application";
    private static final String KEY_CONSENT = "consent_given";

    private static BoostApplication instance;
    private static boolean sdksReady;

    public static BoostApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    /** The restricted (new-user) state: off unless a policy turns it on. */
    public static boolean refreshState() {
        return false;
    }

    /** Ads are asked for only once the user agreed and the SDKs were started. */
    public static boolean canShowAds() {
        return sdksReady;
    }

    public static boolean isRestrictedMode() {
        return refreshState();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        HandlerUtils.init();
        BackgroundExecutor.init(this);
        if (!isNotOptedOut()) {
            initSdks();
        }
    }

    /** True while the user has not yet answered the start-up consent dialog. */
    public boolean isNotOptedOut() {
        return !prefs().getBoolean(KEY_CONSENT, false);
    }

    /** Records the consent and starts the outside SDKs. */
    public void initSdks() {
        prefs().edit().putBoolean(KEY_CONSENT, true).apply();
        sdksReady = true;
    }

    private SharedPreferences prefs() {
        return getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
