package com.app.booster.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import app.ui.AdManager3;
import app.ui.AdSlotHelper;
import app.ui.AppMonitor;
import app.ui.Analytics2;
import app.ui.BackgroundExecutor;
import app.ui.CrashHandler;
import app.ui.HandlerUtils;
import app.ui.LockScreenAdSetup;
import app.ui.NetworkChangeReceiver;
import app.ui.TimeCheckReceiver;
import app.ui.UsageMonitor;

import org.json.JSONObject;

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
        // The stats batch is made here, on the main thread its timer runs on; the ad manager's reporters feed it.
        Analytics2 analytics = Analytics2.getInstance(this);
        AdManager3.getInstance(this).setConfigListener(new AdManager3.ConfigListener2() {
            @Override
            public void onEvent(String event, JSONObject params) {
                analytics.sendJsonStat(event, params);
            }

            @Override
            public void onSecondaryEvent(String event, JSONObject params) {
                analytics.sendJsonStat(event, params);
            }
        });
        if (!isNotOptedOut()) {
            initSdks();
        }
        // the app lock's watch over the app in front
        AppMonitor.init(this);
        // the lock screen's host: its keys, the app's listener and the screen-off trigger
        LockScreenAdSetup.init(this);
        // the clean screens' helper (ads, result pages, stats) that the short-video and WeChat screens reach
        AdSlotHelper.registerAdSlots(this);
        CrashHandler.getInstance(this).install();
        // the first-day check: the screen going off stops it, the hourly check runs from start
        IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(new TimeCheckReceiver(), screenFilter);
        TimeCheckReceiver.scheduleCheck();
        new NetworkChangeReceiver(this).register();
        UsageMonitor.startTimer();
    }

    /** True while the user has not yet answered the start-up consent dialog. */
    public boolean isNotOptedOut() {
        return !prefs().getBoolean(KEY_CONSENT, false);
    }

    /** Records the consent and starts the outside SDKs. */
    public void initSdks() {
        prefs().edit().putBoolean(KEY_CONSENT, true).apply();
        sdksReady = true;
        Analytics2.getInstance(this).periodicCheck();
    }

    private SharedPreferences prefs() {
        return getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
