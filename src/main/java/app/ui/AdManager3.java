package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.app.booster.app.BoostApplication;
import com.milavia.ad.sdk.FunAdLoadListener;
import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.FunAdSlot;

import org.json.JSONObject;

/**
 * The ad manager of the scene screens, under its call forms (get, getInstance, of, forContext; loader,
 * getLoader, getAdLoader). Its loader asks the ad SDK; without an ad every request ends in the listener's
 * onError, posted on the main looper. Its reporters hand events to the config listener the app sets.
 */
public class AdManager3 {

    private static AdManager instance;

    private final Context context;
    private final Config config = new Config();
    private final Endpoint endpoint = new Endpoint();
    private final AdLoader loader = new AdLoader();
    private final State state = new State();
    private final Reporter reporter = new Reporter();
    private ConfigListener2 configListener;
    private boolean skipNextAd;

    AdManager3(Context context) {
        this.context = context;
    }

    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager(context.getApplicationContext());
        }
        return instance;
    }

    public static AdManager getInstance() {
        return getInstance(BoostApplication.getAppContext());
    }

    public static AdManager get(Context context) {
        return getInstance(context);
    }

    public static AdManager of(Context context) {
        return getInstance(context);
    }

    public static AdManager forContext(Context context) {
        return getInstance(context);
    }

    public static Context getContext() {
        return ((AdManager3) getInstance()).context;
    }

    public Config getConfig() {
        return config;
    }

    public Config getAdConfig() {
        return config;
    }

    public Endpoint getEndpoint() {
        return endpoint;
    }

    public AdLoader loader() {
        return loader;
    }

    public AdLoader getLoader() {
        return loader;
    }

    public AdLoader getAdLoader() {
        return loader;
    }

    public AdLoader getController() {
        return loader;
    }

    public State getState() {
        return state;
    }

    public State getStatus() {
        return state;
    }

    public Reporter getReporter() {
        return reporter;
    }

    public Reporter getTracker() {
        return reporter;
    }

    public Reporter getStatsReporter() {
        return reporter;
    }

    public ConfigListener2 getConfigListener() {
        return configListener;
    }

    public void setConfigListener(ConfigListener2 configListener) {
        this.configListener = configListener;
    }

    /** The next full-screen ad is left out (the user comes back from an ad). */
    public void skipNextAd() {
        skipNextAd = true;
    }

    public boolean isPremium() {
        return false;
    }

    public boolean isBlocked() {
        return AdGuard.isBlocked();
    }

    public boolean isLocked() {
        return false;
    }

    public boolean isInitialized() {
        return AdGuard.isReady();
    }

    /** The ad ids of the scenes; none is configured. */
    public static class Config {
        public String adPosition = "";
        public String position = "";
        public String nativeAdId = "";
        public String expressAdId = "";
        public String interstitialAdId = "";
        public String bannerAdId = "";
        public String slotId = "";
        public String dialogAdUnitId = "";
        public String flowAdUnitId = "";
        public String resultAdUnitId = "";
        public String primaryKey = "";
        public String secondaryKey = "";
        /** The exit card's tips (empty: the card's own text). */
        public String batteryData = "";
        public String cpuData = "";
    }

    /** The ad units of the order scenes; none is configured. */
    public static class Endpoint {
        public String unitId = "";
        public String altUnitId = "";
        public String firstKey = "";
        public String secondKey = "";
        public String defaultKey = "";
    }

    /** The state of the order scenes: nothing pending, nothing to show. */
    public class State {
        public boolean isDisabled() {
            return !AdGuard.isReady();
        }

        public boolean isReadyToShow() {
            return false;
        }

        public boolean isRequired() {
            return false;
        }

        public boolean isVerified() {
            return false;
        }

        public void reset() {
            skipNextAd = false;
        }

        public void startActivity(Context context, Class<?> target, Intent intent) {
            loader.startActivity(context, target, intent);
        }

        public void launch(Context context, Class<?> target, Intent intent) {
            loader.startActivity(context, target, intent);
        }
    }

    /** Hands events to the app's config listener. */
    public class Reporter {
        public void report(String event, JSONObject params) {
            if (configListener != null) {
                configListener.onEvent(event, params);
            }
        }

        public void track(String event, JSONObject params) {
            report(event, params);
        }
    }

    /** Loads and shows the scene ads through the ad SDK. */
    public static class Loader {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private int loadCount;

        public boolean isAdReady(String placement) {
            return FunAdSdk.getAdFactory().isAdReady(placement);
        }

        public int getLoadCount() {
            return loadCount;
        }

        public void load(Context context, String placement, ViewGroup container, boolean fullScreen,
                         AdListener listener) {
            loadCount++;
            FunAdSlot slot = new FunAdSlot.Builder().setSid(placement).build();
            FunAdSdk.getAdFactory().loadAd(context, slot, new FunAdLoadListener() {
                @Override
                public void onAdLoaded(String sid) {
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                }

                @Override
                public void onError(String sid) {
                    if (listener != null) {
                        listener.onError(sid);
                    }
                }
            });
        }

        public void load(Context context, String placement, ViewGroup container, boolean fullScreen,
                         AdListener listener, Object extra, String tag) {
            load(context, placement, container, fullScreen, listener);
        }

        public void loadInContainer(Context context, ViewGroup container, String tag, String placement,
                                    AdListener listener) {
            load(context, placement, container, false, listener);
        }

        public void loadAd(Activity activity, String placement, ViewGroup container, boolean fullScreen,
                           String tag, AdListener listener, String source) {
            load(activity, placement, container, fullScreen, listener);
        }

        /** Shows a loaded ad; with none ready the listener hears onError. */
        public void show(Activity activity, String placement, ViewGroup container, boolean fullScreen, String tag,
                         AdListener listener, String source) {
            if (!isAdReady(placement) && listener != null) {
                mainHandler.post(() -> listener.onError(placement));
            }
        }

        public void showAd(Activity activity, String placement, ViewGroup container, boolean fullScreen,
                           String tag, AdListener listener) {
            show(activity, placement, container, fullScreen, tag, listener, tag);
        }

        public void showBanner(Activity activity, ViewGroup container, String placement, String tag, Object adConfig,
                               AdEventListener listener) {
            if (!isAdReady(placement) && listener != null) {
                mainHandler.post(() -> listener.onAdLoadFailed(0, placement));
            }
        }

        public void showBannerNoFallback(Context context, String placement, ViewGroup container, boolean fullScreen,
                                         Object adConfig, AdEventListener listener, String source) {
            if (!isAdReady(placement) && listener != null) {
                mainHandler.post(() -> listener.onAdLoadFailed(0, placement));
            }
        }

        public void showNativeAd(Activity activity, ViewGroup container, String placement, String tag,
                                 Object adConfig, AdEventListener listener) {
            showBanner(activity, container, placement, tag, adConfig, listener);
        }

        /** Nothing is held for a placement: the SDK answered no ad. */
        public void destroyAd(String placement) {
        }

        public void release(String placement) {
        }

        public void unload(String placement) {
        }

        public void prepare() {
        }

        public void startActivity(Context context, Class<?> target, Intent intent) {
            Intent start = new Intent(intent).setClass(context, target);
            if (!(context instanceof Activity)) {
                start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(start);
        }

        /** Opens a feature's screen from a scene (both callers ask for a task of its own, as the app context needs). */
        public void launch(CleanType type, boolean newTask) {
            Intent intent = new Intent().setClassName(AdManager3.getContext(), type.screen);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AdManager3.getContext().startActivity(intent);
        }

        public void openFeature(CleanType type, boolean newTask) {
            launch(type, newTask);
        }
    }

    /** The loader under the name most scene screens use. */
    public static class AdLoader extends Loader {
    }

    public interface AdListener {
        default void onAdLoaded() {
        }

        default void onError(String error) {
        }

        default void onShow() {
        }

        default void onAdClose() {
        }

        default void onAdClicked() {
        }
    }

    public interface AdEventListener {
        default void onAdClicked() {
        }

        default void onRewarded() {
        }

        default void onAdShown() {
        }

        default void onAdClose() {
        }

        default void onLoadSuccess(int code, String message) {
        }

        default void onVideoState(boolean playing) {
        }

        default void onLoadFailed(int code, String message) {
        }

        default void onAdError(int code, String message) {
        }

        default void onAdShowError(int code, String message) {
        }

        default void onAdLoaded(boolean loaded) {
        }

        default void onAdShowFailed(int code, String message) {
        }

        default void onVolumeChanged(boolean muted) {
        }

        default void onAdLoadFailed(int code, String message) {
            onLoadFailed(code, message);
        }
    }

    public interface ConfigListener2 {
        void onEvent(String event, JSONObject params);

        void onSecondaryEvent(String event, JSONObject params);
    }
}
