package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

import java.util.Map;

/**
 * The lock-screen module's host: the keys and placements the app sets, the app's Listener that does every ad, stats
 * and start-up call, and the screen-off trigger that opens LockScreenActivity when the Listener allows it.
 */
public class AdHost {

    public static String emptyKey = "";
    public static String appKey = "";
    public static String lockKey = "";
    public static String richKey = "";
    public static String imgKey = "";
    public static String nativeKey = "";
    public static String secretKey = "";
    public static String lockPlacement = "";
    public static String placementStyleOne = "";
    public static String placementStyleTwo = "";
    public static String extraPlacement = "";
    public static String reportSource = "";

    private static final String TAG = "AdHost";
    private static boolean debug;
    private static boolean testMode;
    private static AdHost instance;

    private final Application application;
    private Listener listener;

    private AdHost(Application application) {
        this.application = application;
    }

    /** Debug logs the trigger's decisions; test mode opens the lock screen on each screen-off. */
    public static void configure(boolean debugEnabled, boolean testEnabled) {
        debug = debugEnabled;
        testMode = testEnabled;
    }

    /** Made once per application; from then on each screen-off asks the Listener whether to lock. */
    public static synchronized AdHost create(Application application) {
        if (instance == null || instance.application != application) {
            instance = new AdHost(application);
            IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
            application.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    instance.onScreenOff(context);
                }
            }, filter);
        }
        return instance;
    }

    public static AdHost getInstance(Context context) {
        if (instance == null) {
            return create((Application) context.getApplicationContext());
        }
        return instance;
    }

    public AdHost setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Listener getListener() {
        return listener;
    }

    void onScreenOff(Context context) {
        if (listener == null) {
            return;
        }
        boolean show = testMode || listener.shouldShowLockScreenRisk(context);
        if (debug) Logger3.log(TAG, "screen off, lock screen: " + show);
        if (show) {
            Intent intent = new Intent(context, LockScreenActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public boolean isEnabled() {
        return listener != null && listener.isAdEnabled();
    }

    public boolean isAvailable(Context context) {
        return listener != null && listener.isLoadReady();
    }

    public boolean isAdReady(String placement) {
        return listener != null && listener.isAdReady(placement);
    }

    /** The ad style of a placement (ScreenConfig.style); a placement without a policy has style 0. */
    public ScreenConfig getStyleConfig(String key) {
        ScreenConfig config = listener == null ? null : listener.buildAdConfig(key);
        return config == null ? new ScreenConfig(false) : config;
    }

    /** Whether a placement may show; a placement without a policy may not. */
    public AdSlotConfig getPlacementState(String key) {
        AdSlotConfig config = listener == null ? null : listener.buildAdInfo(key);
        return config == null ? new AdSlotConfig() : config;
    }

    public void openFeature(LockFeature feature) {
        if (listener != null) listener.launchBoostActivity(feature);
    }

    /** The close menu asks through the app's exit dialog; its close finishes the lock screen. */
    public void closeLockScreen(Activity activity) {
        if (listener != null && activity != null) listener.showExitDialog(activity);
    }

    public void loadAd(String placement) {
        if (listener != null) listener.preloadAd(placement);
    }

    public void showPlacementAd(Activity activity, ViewGroup container, String key, String place, AdListener2 adListener) {
        if (listener != null) listener.loadLockScreenAd(activity, container, key, place, adListener);
    }

    public void loadAndShowAd(Activity activity, ViewGroup container, String key, String place, boolean full,
                              AdListener2 adListener) {
        if (listener != null) listener.loadAutoRefreshAd(activity, container, key, place, full, adListener);
    }

    public void showContainerAd(Context context, ViewGroup container, AdListener2 adListener) {
        if (listener != null) listener.bindNativeAd(context, container, adListener);
    }

    /** What the lock-screen module asks of the app. */
    public interface Listener {
        boolean isAdEnabled();

        void logAdEvent(Context context, String event, String message);

        void clearAdCache(Context context);

        void showExitDialog(Activity activity);

        void showAutoRefreshAd(Activity activity, String key, ViewGroup viewGroup, boolean full, String key2);

        boolean isLoadReady();

        void reportEvent(Context context, String event, JSONObject json);

        void preloadAd(String slotKey);

        boolean isAdReady(String key);

        void launchBoostActivity(LockFeature feature);

        void loadAutoRefreshAd(Context context, ViewGroup viewGroup, String key, String place, boolean full,
                               AdListener2 listener2);

        boolean isComponentEnabled(ComponentName component);

        void startActivityFromAd(Context context, Class<?> activityClass, Intent intent);

        boolean isLockActive();

        boolean rollLockScreenRisk(Context context);

        boolean rollRiskChance(Context context);

        Map getParams();

        ScreenConfig buildAdConfig(String str);

        AdSlotConfig buildAdInfo(String str);

        boolean shouldShowRechargeScreen(Context context);

        boolean shouldShowMediumRisk(Context context);

        boolean shouldShowLockScreenRisk(Context context);

        Fragment createFragment();

        void showFeedback(boolean isSubmitted);

        void bindNativeAd(Context context, ViewGroup container, AdListener2 listener);

        void loadLockScreenAd(Activity activity, ViewGroup viewGroup, String key, String place, AdListener2 listener);
    }

    /** What a lock-screen ad reports; every method may be left out. */
    public interface AdListener2 {
        default void onAdShown() {
        }

        default void onAdClicked() {
        }

        default void onAdLoaded() {
        }

        default void onAdClosed() {
        }

        default void onAdRetryNeeded() {
        }

        default void onAdFailed() {
        }
    }
}
