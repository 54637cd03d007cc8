package app.ui;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;

import com.app.booster.R;
import com.app.booster.ad.AutoRefreshAdView;
import com.app.booster.app.BoostApplication;
import com.fire.phoenix.FirePhoenix;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class SplashActivity extends PermissionActivity {

    private static final int MAX_LAUNCH_COUNT = 2;

    private static final int MSG_INIT_AD    = 29;
    private static final int MSG_AD_TIMEOUT = 30;
    private static final int MSG_CHECK_TIME = 31;
    private static final int MSG_RETRY_AD   = 32;

    public static String startTimestamp;
    public static boolean adShown;
    public static boolean timedOut;

    private static final long MAX_WAIT_MS = 4_000L;

    public static final String EXTRA_ORIGINAL_INTENT = StringDecoder.decode("");

    private static final String ACTION_MEM_BOOST     = StringDecoder.decode("");
    private static final String ACTION_SECURITY_SCAN = StringDecoder.decode("");
    private static final String ACTION_CPU_COOL      = StringDecoder.decode("");
    private static final String ACTION_BATTERY_SAVER = StringDecoder.decode("");
    public static final String ACTION_HOME          = StringDecoder.decode("");
    public static final String PREFS_KEY            = StringDecoder.decode("");

    public static final String LOG_TAG = StringDecoder.decode("");

    private static final String EVENT_CATEGORY = StringDecoder.decode("");
    private static final String EVENT_SHOW     = StringDecoder.decode("");
    private static final String EVENT_CLICK    = StringDecoder.decode("");


    private int[] riskLevels = {100, 0, 0};

    private AutoRefreshAdView adView;
    private String placementId = "";
    private long elapsedMillis;

    private RiskPolicyRegistry.RiskPolicy splashAd;
    private boolean adClicked;

    private final TimeoutHandler handler = new TimeoutHandler(this);

    private final AtomicBoolean navigated = new AtomicBoolean(false);

    private RetryAdListener retryListener = new RetryAdListener(this);
    private WeakAdListener adListener = new WeakAdListener(this);


    public static void checkLaunch(SplashActivity act) {
        act.decideAdFlow();
    }

    public static void onTimeout(SplashActivity act) {
        act.navigateOnce();
    }

    public static void waitForAd(SplashActivity act) {
        act.pollAdReady();
    }

    public static WeakAdListener getAdListener(SplashActivity act) {
        return act.adListener;
    }

    public static void showAdOnView(SplashActivity act, AdCallback2 cb, boolean fallback) {
        act.showAdAsync(cb, fallback);
    }

    public static TimeoutHandler getHandler(SplashActivity act) {
        return act.handler;
    }

    public static RiskPolicyRegistry.RiskPolicy getAdHolder(SplashActivity act) {
        return act.splashAd;
    }

    public static void showAdThenTimeout(SplashActivity act, AdCallback2 cb, boolean fallback) {
        act.showAd(cb, fallback);
    }

    public static boolean isAdClicked(SplashActivity act) {
        return act.adClicked;
    }

    public static boolean setAdClicked(SplashActivity act, boolean clicked) {
        act.adClicked = clicked;
        return clicked;
    }

    public static RetryAdListener getRetryListener(SplashActivity act) {
        return act.retryListener;
    }


    @Override
    public void onBackPressed() {
    }


    @Override
    public void onCreate(Bundle st) {
        super.onCreate(st);

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        boolean foreground = pref.getBoolean(StringDecoder.decode(""), true);
        if (!foreground) {
            FirePhoenix.keepAlive();
        }

        startTimestamp = String.valueOf(System.currentTimeMillis());

        adShown = false;
        timedOut = false;

        setContentView(R.layout.activity_splash);
        getWindow()
                .getDecorView()
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE);

        if (BoostApplication.getInstance().isNotOptedOut()) {
            StartupDialog dlg = new StartupDialog(this);
            dlg.setPositiveListener((d, w) -> onRetryConfirm(d, w));
            dlg.setNegativeListener((d, w) -> onRetryCancel(d, w));
            dlg.show();
        } else {
            initViews();
        }
    }


    @Override
    public void onDestroy() {

        TimeoutHandler h = handler;
        if (h != null) {
            h.removeCallbacksAndMessages(null);
        }

        AdLoader2.destroyAd2(placementId);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (adClicked) {
            navigateOnce();
        }
    }

    @Override
    public void startActivity(Intent intent) {

        super.startActivity(intent);
        overridePendingTransition(R.anim.activity_right_enter,
                R.anim.activity_left_exit);
    }

    private Intent[] buildIntents(Class<?> target) {

        Intent[] arr = new Intent[] {
                buildMainIntent(),
                new Intent(this, target)
        };

        arr[1].putExtra(StringDecoder.decode(""), StringDecoder.decode(""));

        return arr;
    }

    private Intent buildMainIntent() {

        Intent i = new Intent(this, MainActivity.class);

        if (Build.VERSION.SDK_INT >= 26) {
            i.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        }

        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        if (!BoostApplication.refreshState()) {
            i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        }

        i.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        i.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        return i;
    }

    private Intent buildActionIntent(String act) {

        Intent i = new Intent(this, MainActivity.class);

        if (Build.VERSION.SDK_INT >= 26) {
            i.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        }

        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        if (!BoostApplication.refreshState()) {
            i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        }

        i.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        i.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        i.setAction(act);

        return i;
    }

    private void decideAdFlow() {

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        int count = pref.getInt(StringDecoder.decode(""), 0);

        Handler nextHandler;
        int msgCode;

        if (BoostApplication.refreshState() && count < MAX_LAUNCH_COUNT) {

            pref.edit().putInt(StringDecoder.decode(""), count + 1).apply();

            nextHandler = handler;
            msgCode = MSG_AD_TIMEOUT;

        } else if (splashAd.isConditionMet()) {

            riskLevels = WeightedPicker.parseWeights(splashAd.actionTag, riskLevels);
            int action = WeightedPicker.pickIndex(riskLevels);
            placementId = placementForState(action);

            if (AdLoader2.isSdkEnabled()) {

                Logger3.log(LOG_TAG, StringDecoder.decode(""));
                showAd(retryListener, false);
                return;
            }

            Logger3.log(LOG_TAG, StringDecoder.decode(""));
            nextHandler = handler;
            msgCode = MSG_CHECK_TIME;

        } else {

            Logger3.log(LOG_TAG, StringDecoder.decode(""));

            Analytics2.getInstance(BoostApplication.getInstance())
                    .storeStringStat(EVENT_CATEGORY, EVENT_CLICK);

            handler.sendEmptyMessageDelayed(MSG_AD_TIMEOUT, 1_000);
            return;
        }

        nextHandler.sendEmptyMessageDelayed(msgCode, 1_000);
    }

    private String placementForState(int state) {

        if (state == 0) {
            return StringDecoder.decode("");
        }
        if (state == 1) {
            return AdConfig2.getInstance().getPrimaryId();
        }
        if (state == 2) {
            return AdConfig2.getInstance().getSecondaryId();
        }
        return StringDecoder.decode("");
    }

    private void pollAdReady() {

        elapsedMillis += 1_000;

        if (!AdLoader2.isSdkEnabled()) {

            if (elapsedMillis < MAX_WAIT_MS) {

                Logger3.log(LOG_TAG, StringDecoder.decode("")
                        + elapsedMillis);

                handler.sendEmptyMessageDelayed(MSG_CHECK_TIME, 1_000);

            } else {

                Map<String, Object> m = new HashMap<>();
                m.put(StringDecoder.decode(""), false);
                m.put(StringDecoder.decode(""), placementId);
                m.put(StringDecoder.decode(""), LOG_TAG);

                JSONObject j = new JSONObject(m);

                Analytics2.getInstance(BoostApplication.getInstance())
                        .sendJsonStat(StringDecoder.decode(""), j);

                Logger3.log(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                                + elapsedMillis);

                timedOut = true;
                navigateOnce();
            }

        } else {

            handler.removeMessages(MSG_CHECK_TIME);
            showAd(retryListener, false);
        }
    }

    private void initViews() {

        adView = findViewById(R.id.ad_view);

        splashAd = RiskPolicyRegistry.getPolicy(AdConfig2.AdScene.SPLAH_RISK);

        Analytics2.getInstance(BoostApplication.getInstance())
                .storeStringStat(EVENT_CATEGORY, EVENT_SHOW);

        handler.sendEmptyMessage(MSG_INIT_AD);
    }

    private boolean isSpecialAction(String act) {

        return ACTION_MEM_BOOST.equals(act)
                || ACTION_BATTERY_SAVER.equals(act)
                || ACTION_CPU_COOL.equals(act)
                || ACTION_SECURITY_SCAN.equals(act)
                || ACTION_HOME.equals(act);
    }

    private boolean hasPlacement() {
        return AdLoader2.isAdReady3(placementId);
    }

    private void onRetryConfirm(DialogInterface d, int w) {
        BoostApplication.getInstance().initSdks();
        initViews();
    }

    private void onRetryCancel(DialogInterface d, int w) {
        finish();
    }

    private void onRetryConfirm2(DialogInterface d, int w) {

        BoostApplication.getInstance().initSdks();
        initViews();
    }

    private void onRetryCancel2(DialogInterface d, int w) {
        finish();
    }

    private void loadAd(boolean fallback, AdCallback2 cb) {

        if (!fallback) {

            AdLoader2.getInstance().displayAdWithCallback(
                    this,
                    adView,
                    placementId,
                    LOG_TAG,
                    cb
            );

        } else {

            AdLoader2.getInstance().displayAdWithCallback(
                    this,
                    adView,
                    StringDecoder.decode(""),
                    LOG_TAG,
                    cb
            );
        }
    }

    private void showAd(AdCallback2 cb, boolean fallback) {

        if (!fallback) {

            AdLoader2.getInstance().requestAdWithCallback(
                    this,
                    placementId,
                    adView,
                    true,
                    LOG_TAG,
                    cb
            );

        } else {

            AdLoader2.getInstance().requestAdWithCallback(
                    this,
                    StringDecoder.decode(""),
                    adView,
                    true,
                    LOG_TAG,
                    cb
            );
        }

        AppPrefs.getInstance().markAdRequest();

        handler.removeMessages(MSG_AD_TIMEOUT);
        handler.sendEmptyMessageDelayed(MSG_AD_TIMEOUT, 5_000);
    }

    private void navigateOnce() {
        if (navigated.getAndSet(true)) {
            return;
        }

        String action = getIntent().getAction();

        if (!getIntent().hasExtra(EXTRA_ORIGINAL_INTENT)) {

            int count = Prefs.getInstance().getInt(StringDecoder.decode(""), 0) + 1;
            Prefs.getInstance().putInt(StringDecoder.decode(""), count);
        }

        if (isSpecialAction(action)) {
            startActionActivities(action);
        } else {
            startMainOrExtra();
        }

        AppPrefs.getInstance().setLastSplashTime(System.currentTimeMillis());
        finish();
    }

    private void showAdAsync(AdCallback2 cb, boolean fallback) {
        adView.post(() -> loadAd(fallback, cb));
    }

    private void startActionActivities(String action) {

        if (ACTION_HOME.equals(action)) {
            startActivity(buildActionIntent(StringDecoder.decode("")));
            return;
        }

        Intent[] intents = null;

        if (ACTION_MEM_BOOST.equals(action)) {

            intents = buildIntents(MemoryBoostActivity.class);
            Analytics2.getInstance(this).storeStringStat(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
        } else if (ACTION_BATTERY_SAVER.equals(action)) {

            intents = buildIntents(BatterySaverActivity.class);
            Analytics2.getInstance(this).storeStringStat(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
        } else if (ACTION_CPU_COOL.equals(action)) {

            intents = buildIntents(CpuCoolActivity.class);
            Analytics2.getInstance(this).storeStringStat(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
        } else if (ACTION_SECURITY_SCAN.equals(action)) {

            intents = buildIntents(SecurityScanActivity.class);
            Analytics2.getInstance(this).storeStringStat(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }

        startActivities(intents);
    }

    @SuppressLint("WrongConstant")
    private void startMainOrExtra() {

        Intent fromIntent = getIntent();
        Intent original = null;
        Intent extra = null;

        if (fromIntent != null) {
            original = fromIntent.getParcelableExtra(EXTRA_ORIGINAL_INTENT);
        }

        AppPrefs2.setFromSplash(true);

        Intent home = buildMainIntent();

        if (original != null
                && Objects.equals(
                original.getComponent(),
                home.getComponent())) {

            home.putExtras(original);
            home.setAction(original.getAction());
        } else if (original != null && isExportedActivity(original)) {
            original.setFlags(original.getFlags()
                    & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
            extra = original;
        }

        if (extra != null) {
            startActivities(new Intent[]{home, extra});
        } else {
            startActivity(home);
        }
    }

    private boolean isExportedActivity(Intent intent) {
        ActivityInfo info = intent.resolveActivityInfo(getPackageManager(), 0);
        return info != null && info.exported;
    }

    public static class RetryAdListener implements AdCallback2 {

        private WeakReference<SplashActivity> ref;

        public RetryAdListener(SplashActivity act) {
            ref = new WeakReference<>(act);
        }

        @Override
        public void onAdLoaded() {

            SplashActivity act = ref.get();

            if (act == null
                    || act.isFinishing()
                    || act.isDestroyed()) {
                return;
            }

            SplashActivity.showAdOnView(
                    act,
                    SplashActivity.getRetryListener(act),
                    false
            );

            SplashActivity.getHandler(act).removeMessages(MSG_AD_TIMEOUT);
            SplashActivity.getHandler(act).sendEmptyMessageDelayed(MSG_AD_TIMEOUT, 2_000);
        }

        @Override
        public void onAdError(String err) {
        }

        @Override
        public void onAdShow() {

            SplashActivity act = ref.get();

            if (act == null
                    || act.isFinishing()
                    || act.isDestroyed()) {
                return;
            }

            SplashActivity.adShown = true;

            if (SplashActivity.getAdHolder(act).autoClean) {
                SplashActivity.showAdThenTimeout(
                        act,
                        SplashActivity.getAdListener(act),
                        true
                );
            }

            SplashActivity.getHandler(act).removeMessages(MSG_AD_TIMEOUT);
            SplashActivity.getHandler(act).sendEmptyMessageDelayed(MSG_AD_TIMEOUT, 5_000);
        }

        @Override
        public void onAdClick() {

            SplashActivity act = ref.get();
            if (act != null) {
                SplashActivity.setAdClicked(act, true);
            }

            if (act == null
                    || act.isFinishing()
                    || act.isDestroyed()) {
                return;
            }

            SplashActivity.getHandler(act).removeMessages(MSG_AD_TIMEOUT);
        }

        @Override
        public void onAdClose() {

            SplashActivity act = ref.get();

            if (act == null
                    || act.isFinishing()
                    || act.isDestroyed()
                    || SplashActivity.isAdClicked(act)) {
                return;
            }

            if (SplashActivity.getAdHolder(act).autoClean
                    && AdLoader2.isAdReady3(StringDecoder.decode(""))) {

                SplashActivity.getHandler(act).sendEmptyMessage(MSG_RETRY_AD);

            } else {

                SplashActivity.getHandler(act).removeMessages(MSG_AD_TIMEOUT);
                SplashActivity.getHandler(act).sendEmptyMessage(MSG_AD_TIMEOUT);
            }
        }
    }

    public static class WeakAdListener implements AdCallback2 {

        private WeakReference<SplashActivity> ref;

        public WeakAdListener(SplashActivity act) {
            ref = new WeakReference<>(act);
        }

        @Override
        public void onAdLoaded() {

            SplashActivity act = ref.get();

            if (act == null
                    || act.isFinishing()
                    || act.isDestroyed()) {
                return;
            }

            SplashActivity.getHandler(act).removeMessages(MSG_AD_TIMEOUT);
        }

        @Override
        public void onAdError(String err) {
        }

        @Override
        public void onAdShow() {

            SplashActivity act = ref.get();

            if (act == null
                    || act.isFinishing()
                    || act.isDestroyed()) {
                return;
            }

            SplashActivity.adShown = true;

            SplashActivity.getHandler(act).removeMessages(MSG_AD_TIMEOUT);
            SplashActivity.getHandler(act).sendEmptyMessageDelayed(MSG_AD_TIMEOUT, 5_000);
        }

        @Override
        public void onAdClick() {

            SplashActivity act = ref.get();
            if (act != null) {
                SplashActivity.setAdClicked(act, true);
            }

            if (act == null
                    || act.isFinishing()
                    || act.isDestroyed()) {
                return;
            }

            SplashActivity.getHandler(act).removeMessages(MSG_AD_TIMEOUT);
        }

        @Override
        public void onAdClose() {

            SplashActivity act = ref.get();

            if (act == null
                    || act.isFinishing()
                    || act.isDestroyed()
                    || SplashActivity.isAdClicked(act)) {
                return;
            }

            SplashActivity.getHandler(act).removeMessages(MSG_AD_TIMEOUT);
            SplashActivity.getHandler(act).sendEmptyMessage(MSG_AD_TIMEOUT);
        }
    }

    public static final class TimeoutHandler extends Handler {

        private final WeakReference<SplashActivity> ref;

        public TimeoutHandler(SplashActivity act) {
            ref = new WeakReference<>(act);
        }

        @Override
        public void handleMessage(Message msg) {

            SplashActivity act = ref.get();

            if (act == null) {
                return;
            }

            switch (msg.what) {

                case MSG_INIT_AD:
                    SplashActivity.checkLaunch(act);
                    break;

                case MSG_AD_TIMEOUT:
                    removeMessages(MSG_AD_TIMEOUT);
                    SplashActivity.onTimeout(act);
                    break;

                case MSG_CHECK_TIME:
                    SplashActivity.waitForAd(act);
                    break;

                case MSG_RETRY_AD:

                    if (AdLoader2.isAdReady3(StringDecoder.decode(""))) {

                        SplashActivity.showAdOnView(
                                act,
                                SplashActivity.getAdListener(act),
                                true
                        );

                        SplashActivity.getHandler(act).removeMessages(MSG_AD_TIMEOUT);
                        SplashActivity.getHandler(act).sendEmptyMessageDelayed(MSG_AD_TIMEOUT, 2_000);

                    } else {
                        SplashActivity.onTimeout(act);
                    }
                    break;

                default:
                    break;
            }

            super.handleMessage(msg);
        }
    }

}
