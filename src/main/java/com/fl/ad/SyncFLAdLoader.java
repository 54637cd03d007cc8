package com.fl.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.app.booster.ad.AutoRefreshRenderAdView;
import com.milavia.ad.sdk.ChannelNativeAds;
import com.milavia.ad.sdk.FunAdInteractionListener;
import com.milavia.ad.sdk.FunAdLoadListener;
import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.FunNativeAd2;
import com.milavia.ad.sdk.FunNativeInfo;

import java.lang.ref.WeakReference;
import java.util.Objects;

import app.ui.AdCallback;
import app.ui.AdError;
import app.ui.AdGuard;
import app.ui.AdLogger;
import app.ui.AdRequest;
import app.ui.AdSupplier;
import app.ui.AdTaskQueue;
import app.ui.AppInitializer;
import app.ui.CallbackHolder;
import app.ui.ChannelNativeListener;
import app.ui.DisplayUtil;
import app.ui.RiskPolicyRegistry;
import app.ui.SlotConfigRegistry;
import app.ui.StringDecoder;

public final class SyncFLAdLoader {

    public static final String EVENT_NOT_READY = StringDecoder.decode("");
    public static final String EVENT_SHOW = StringDecoder.decode("");
    public static final String EVENT_EXTRA = StringDecoder.decode("");
    public static final String EVENT_SPARE = StringDecoder.decode("");
    public static final String EVENT_INVALID_ACTIVITY = StringDecoder.decode("");
    public static final String TAG = SyncFLAdLoader.class.getSimpleName();
    private final String slotId;
    private final String sceneId;
    private final LifecycleOwner owner;
    private final String unitKey;
    private final CallbackHolder<AdCallback> callbackHolder = new CallbackHolder<>(null);
    private Context context;
    private FunAdSlot slot;
    private int adCount = 1;
    private int expressHeight = -1;
    private int expressWidth = -1;
    private Object extra;

    public SyncFLAdLoader(Context context, LifecycleOwner owner, String slotId, String sceneId, String unitKey) {
        this.context = context;
        this.owner = owner;
        this.slotId = slotId;
        this.sceneId = sceneId;
        this.unitKey = unitKey;
        registerLifecycle();
    }

    public static void releaseCallback(SyncFLAdLoader loader) {
        loader.clearCallback();
    }

    public static LifecycleOwner ownerOf(SyncFLAdLoader loader) {
        return loader.owner;
    }

    public static CallbackHolder<AdCallback> callbacksOf(SyncFLAdLoader loader) {
        return loader.callbackHolder;
    }

    public static void showNativeFor(SyncFLAdLoader loader, Activity activity, ViewGroup container,
                                     AdRequest params, AdCallback callback, SyncFLAdLoader target) {
        loader.showNativeAd(activity, container, params, callback, target);
    }

    public static Object assignExtra(SyncFLAdLoader loader, Object extra) {
        loader.extra = extra;
        return extra;
    }

    public static int assignExpressHeight(SyncFLAdLoader loader, int expressHeight) {
        loader.expressHeight = expressHeight;
        return expressHeight;
    }

    public static int assignExpressWidth(SyncFLAdLoader loader, int expressWidth) {
        loader.expressWidth = expressWidth;
        return expressWidth;
    }

    public static int assignAdCount(SyncFLAdLoader loader, int adCount) {
        loader.adCount = adCount;
        return adCount;
    }

    private void registerLifecycle() {
        if (owner != null) {
            owner.getLifecycle().addObserver(new MyLifecycleObserver());
        }
    }

    // True when the risk policy of the unit key (or else the slot) allows loading; a refusal is logged.
    private boolean canLoad(boolean report) {
        if (AdGuard.isBlocked()) {
            return false;
        }
        if (unitKey != null) {
            RiskPolicyRegistry.RiskPolicy policy =
                    RiskPolicyRegistry.getPolicy(AppInitializer.unitConfigs.get(unitKey));
            if (policy == null || policy.isConditionMet()) {
                return true;
            }
        } else if (slotId != null) {
            RiskPolicyRegistry.RiskPolicy policy =
                    RiskPolicyRegistry.getPolicy(SlotConfigRegistry.slotConfigs.get(slotId));
            if (policy == null || policy.isConditionMet()) {
                return true;
            }
        } else {
            return false;
        }
        AdLogger.logEventFull(slotId, StringDecoder.decode(""), sceneId, StringDecoder.decode(""), report,
                0);
        return false;
    }

    private void submitRenderTask(AdSupplier supplier, Activity activity, AutoRefreshRenderAdView view,
                                  boolean report) {
        AdRequest adParams = (AdRequest) supplier.call();
        AdTask task = new AdTask(this, activity, view, adParams);
        AdTaskQueue.getInstance().add(task);
        if (AdTaskQueue.getInstance().hasPending()) {
            AdTaskQueue.getInstance().remove(this);
        }
    }

    private void showNativeAd(Activity activity, ViewGroup container, AdRequest params, AdCallback callback,
                              SyncFLAdLoader loader) {
        FunNativeAd2 nativeAd = FunAdSdk.getAdFactory().getNativeAd2(this.context, this.slotId);
        if (nativeAd != null) {
            FunNativeInfo nativeInfo = nativeAd.getNativeInfo();
            if (nativeInfo != null) {
                ChannelNativeAds channelNativeAds = nativeInfo.getChannelNativeAds();
                ChannelNativeListener nativeListener =
                        new ChannelNativeListener(this.context, channelNativeAds, this.sceneId,
                                new InteractionListener(callback, this.sceneId, this.extra, loader));
                nativeAd.show(activity, new AdRequest.NativeRenderListener(nativeAd, activity, container, params),
                        this.slotId, nativeListener);
            } else if (nativeAd.getNativeType() == FunNativeAd2.NativeType.EXPRESS) {
                nativeAd.show(activity, new AdRequest.ExpressRenderListener(nativeAd, container), this.slotId,
                        new InteractionListener(callback, this.sceneId, this.extra, loader));
            } else {
                AdTaskQueue.getInstance().remove(loader);
                if (callback != null) {
                    callback.onError(new AdError(StringDecoder.decode("")));
                }
            }
        } else {
            AdTaskQueue.getInstance().remove(loader);
            if (callback != null) {
                callback.onError(new AdError(StringDecoder.decode("")));
            }
        }
    }

    private void clearCallback() {
        callbackHolder.set(null);
    }

    public void notifyError(AdError error) {
        AdTaskQueue.getInstance().remove(this);
        AdCallback callback = callbackHolder.get();
        if (callback != null) {
            callback.onLoadError(error);
        }
    }

    public LifecycleOwner getOwner() {
        return owner;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void buildSlot() {
        FunAdSlot.Builder builder = new FunAdSlot.Builder();
        builder.setSid(slotId);
        if (this.expressHeight >= 0) {
            builder.setExpressHeight(DisplayUtil.dpToPx(this.context, this.expressHeight));
        }
        if (this.expressWidth >= 0) {
            builder.setExpressWidth(DisplayUtil.dpToPx(this.context, this.expressWidth));
        }
        builder.setAdCount(this.adCount);
        slot = builder.build();
    }

    public void loadAd() {
        long loadStart = System.currentTimeMillis();
        FunAdSdk.getAdFactory().loadAd(this.context, this.slot,
                new LoadListener(this, callbackHolder, this.sceneId, loadStart, true));
    }

    public void scheduleShow() {
        if (!canLoad(true)) {
            AdCallback callback = callbackHolder.get();
            if (callback != null) {
                callback.onLoadError(
                        new AdError(StringDecoder.decode("") + unitKey + StringDecoder.decode("")
                                + slotId));
            }
            return;
        }
        AdTask task = new AdTask(this);
        AdTaskQueue.getInstance().add(task);
        if (AdTaskQueue.getInstance().hasPending()) {
            AdTaskQueue.getInstance().remove(this);
        }
    }

    public void loadIntoView(Activity activity, ViewGroup container, AdRequest params) {
        long loadStart = System.currentTimeMillis();
        FunAdSdk.getAdFactory().loadAd(this.context, this.slot,
                new LoadListener(this, new CallbackHolder<AdCallback>(
                        new ViewCallback(activity, this.owner, container, params, this)),
                        this.sceneId, loadStart, false));
    }

    @Override
    public String toString() {
        return SyncFLAdLoader.class.getSimpleName() + StringDecoder.decode("") + Integer.toString(
                this.hashCode(), 16) + StringDecoder.decode("") + this.slotId + "" + StringDecoder.decode(
                "") + this.sceneId + "" + StringDecoder.decode("") + this.adCount
                + StringDecoder.decode("") + this.expressHeight + StringDecoder.decode("")
                + this.expressWidth + StringDecoder.decode("") + this.extra + "";
    }

    public void showRenderView(Activity activity, ViewGroup container, AdSupplier<AdRequest> supplier,
                               RiskPolicyRegistry.RiskPolicy policy) {
        if (!canLoad(true)) {
            AdCallback callback = callbackHolder.get();
            if (callback != null) {
                callback.onLoadError(
                        new AdError(StringDecoder.decode("") + unitKey + StringDecoder.decode("")
                                + slotId));
            }
            return;
        }
        AutoRefreshRenderAdView renderView = new AutoRefreshRenderAdView(activity);
        renderView.setListener(
                refresh -> submitRenderTask(supplier, activity, renderView, refresh));
        container.removeAllViews();
        container.addView(renderView, new ViewGroup.LayoutParams(-1, -2));
        renderView.configure(activity, policy);
    }

    public void setCallback(AdCallback callback) {
        callbackHolder.set(callback);
    }

    public void showAd(Activity activity, ViewGroup container, AdRequest params) {
        AdCallback callback = callbackHolder.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            AdTaskQueue.getInstance().remove(this);
            AdLogger.logEventWithSource(this.slotId, EVENT_INVALID_ACTIVITY, this.sceneId, EVENT_SHOW, false,
                    0);
            if (callback != null) {
                callback.onError(new AdError(StringDecoder.decode("")));
            }
        } else if (FunAdSdk.getAdFactory().isAdReady(this.slotId)) {
            AdLogger.logEventPair(this.slotId, this.sceneId, EVENT_SHOW, false);
            showNativeAd(activity, container, params, callback, this);
        } else {
            AdTaskQueue.getInstance().remove(this);
            AdLogger.logEventWithSource(this.slotId, EVENT_NOT_READY, this.sceneId, EVENT_SHOW, false, 0);
            if (callback != null) {
                callback.onError(new AdError(StringDecoder.decode("")));
            }
        }
    }

    public static class Builder {
        private Context context;
        private String slotId;
        private String sceneId;
        private LifecycleOwner owner;
        private Object extra;
        private int adCount;
        private int expressWidth = -1;
        private int expressHeight = -1;
        private String unitKey;

        public Builder(Context context) {
            this.context = context;
        }

        public SyncFLAdLoader build() {
            Objects.requireNonNull(this.slotId, StringDecoder.decode(""));
            Objects.requireNonNull(this.sceneId, StringDecoder.decode(""));
            Objects.requireNonNull(this.owner, StringDecoder.decode(""));

            SyncFLAdLoader loader =
                    new SyncFLAdLoader(this.context, this.owner, this.slotId, this.sceneId, this.unitKey);
            loader.extra = this.extra;
            if (this.expressHeight >= 0) {
                loader.expressHeight = this.expressHeight;
            }
            if (this.expressWidth >= 0) {
                loader.expressWidth = this.expressWidth;
            }
            if (this.adCount > 0) {
                loader.adCount = this.adCount;
            }
            loader.buildSlot();
            return loader;
        }

        public LifecycleOwner getOwner() {
            return owner;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setUnitKey(String unitKey) {
            this.unitKey = unitKey;
            return this;
        }

        public Builder setExpressHeight(int expressHeight) {
            this.expressHeight = expressHeight;
            return this;
        }

        public Builder setExpressWidth(int expressWidth) {
            this.expressWidth = expressWidth;
            return this;
        }

        public Builder setExtra(Object extra) {
            this.extra = extra;
            return this;
        }

        public Builder setOwner(LifecycleOwner owner) {
            this.owner = owner;
            return this;
        }

        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder setSceneId(String sceneId) {
            this.sceneId = sceneId;
            return this;
        }
    }

    public static class LoadListener implements FunAdLoadListener {
        private final CallbackHolder<AdCallback> callbackHolder;
        private String sceneId;
        private long startTime;
        private boolean releaseOnLoad;
        private WeakReference<SyncFLAdLoader> loaderRef;

        public LoadListener(SyncFLAdLoader loader, CallbackHolder<AdCallback> callbackHolder, String sceneId,
                            long startTime, boolean releaseOnLoad) {
            this.callbackHolder = callbackHolder;
            this.sceneId = sceneId;
            this.startTime = startTime;
            this.releaseOnLoad = releaseOnLoad;
            this.loaderRef = new WeakReference<>(loader);
        }

        @Override
        public void onAdLoaded(String slotId) {
            long loadTime = System.currentTimeMillis() - this.startTime;
            AdCallback callback = callbackHolder.get();
            if (this.releaseOnLoad) {
                AdTaskQueue.getInstance().remove(this.loaderRef.get());
            }
            AdLogger.logDetailedEvent(slotId, this.sceneId, StringDecoder.decode(""), false, false, 0,
                    loadTime);
            if (callback != null) {
                callback.onAdReady(false);
            }
        }

        @Override
        public void onError(String slotId) {
            long loadTime = System.currentTimeMillis() - this.startTime;
            AdTaskQueue.getInstance().remove(this.loaderRef.get());
            AdLogger.logEventFull(slotId, StringDecoder.decode(""), this.sceneId,
                    StringDecoder.decode(""), false, 0);
            AdCallback callback = callbackHolder.get();
            if (callback != null) {
                callback.onLoadError(new AdError(slotId));
            }
        }
    }

    public static class InteractionListener implements FunAdInteractionListener {
        private final AdCallback callback;
        private final String placement;
        private final Object extra;
        private WeakReference<SyncFLAdLoader> loaderRef;

        public InteractionListener(AdCallback callback, String placement, Object extra, SyncFLAdLoader loader) {
            this.callback = callback;
            this.placement = placement;
            this.extra = extra;
            this.loaderRef = new WeakReference<>(loader);
        }

        @Override
        public void onAdShow(String placement, String slotId, String adId) {
            AdTaskQueue.getInstance().remove(this.loaderRef.get());
            AdLogger.logEventWithTimestamp(placement, this.placement, StringDecoder.decode(""), false, 0);
            if (this.callback != null) {
                this.callback.onShow();
            }
        }

        @Override
        public void onAdClose(String placement) {
            if (this.callback != null) {
                this.callback.onClose();
            }
        }

        @Override
        public void onAdClicked(String placement, String slotId, String adId) {
            AdLogger.logThrottledEvent(placement, this.placement, StringDecoder.decode(""));
            if (this.callback != null) {
                this.callback.onClick();
            }
        }

        @Override
        public void onAdError(String error) {
            AdTaskQueue.getInstance().remove(this.loaderRef.get());
            AdLogger.logEventWithSource(error, StringDecoder.decode(""), this.placement,
                    StringDecoder.decode(""), false, 0);
            if (this.callback != null) {
                this.callback.onError(new AdError(error));
            }
        }

        @Override
        public void onRewardedVideo(String slotId, String placement, String adId) {
            if (this.callback != null) {
                this.callback.onReward();
            }
        }
    }

    public class ViewCallback extends AdCallback {
        public WeakReference<LifecycleOwner> ownerRef;
        public WeakReference<Activity> activityRef;
        public ViewGroup container;
        public AdRequest params;
        private WeakReference<SyncFLAdLoader> loaderRef;

        public ViewCallback(Activity activity, LifecycleOwner owner, ViewGroup container, AdRequest params,
                            SyncFLAdLoader loader) {
            this.ownerRef = new WeakReference<>(owner);
            this.activityRef = new WeakReference<>(activity);
            this.loaderRef = new WeakReference<>(loader);
            this.container = container;
            this.params = params;
        }

        @Override
        public void onLoadError(AdError error) {
            AdTaskQueue.getInstance().remove(this.loaderRef.get());
            AdCallback callback = callbacksOf(SyncFLAdLoader.this).get();
            if (callback != null) {
                callback.onLoadError(error);
            }
        }

        @Override
        public void onAdReady(boolean fromCache) {
            LifecycleOwner owner = this.ownerRef.get();
            Activity activity = this.activityRef.get();
            AdCallback callback = callbacksOf(SyncFLAdLoader.this).get();
            if (callback != null) {
                callback.onAdReady(true);
            }
            if (activity != null && owner != null
                    && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                showNativeFor(SyncFLAdLoader.this, activity, this.container, this.params, callback,
                        this.loaderRef.get());
            } else {
                AdTaskQueue.getInstance().remove(this.loaderRef.get());
                if (callback != null) {
                    callback.onError(new AdError(StringDecoder.decode("")));
                }
            }
        }
    }

    public class MyLifecycleObserver implements LifecycleObserver {
        private MyLifecycleObserver() {
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            releaseCallback(SyncFLAdLoader.this);
            AdTaskQueue.getInstance().unregister(SyncFLAdLoader.ownerOf(SyncFLAdLoader.this));
        }
    }
}
