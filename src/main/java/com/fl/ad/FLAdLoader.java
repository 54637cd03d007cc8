package com.fl.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

import app.ui.AdCache;
import app.ui.AdCallback;
import app.ui.AdError;
import app.ui.AdGuard;
import app.ui.AdLogger;
import app.ui.AdRequest;
import app.ui.AdSupplier;
import app.ui.AppInitializer;
import app.ui.CallbackHolder;
import app.ui.ChannelNativeListener;
import app.ui.DisplayUtil;
import app.ui.PlacementConfig;
import app.ui.RiskPolicyRegistry;
import app.ui.StringDecoder;

public final class FLAdLoader {
    public static final String EVENT_NOT_READY = StringDecoder.decode("");
    public static final String EVENT_REQUEST = StringDecoder.decode("");
    public static final String EVENT_ERROR = StringDecoder.decode("");
    public static final String EVENT_FAIL = StringDecoder.decode("");
    public static final String EVENT_DESTROYED = StringDecoder.decode("");
    private static final String TAG = FLAdLoader.class.getSimpleName();
    private final String slotId;
    private final String channelId;
    private final String placementId;
    private int adCount = 1;
    private int expressHeight = -1;
    private int expressWidth = -1;
    private FunAdSlot adSlot;
    private Context context;
    private CallbackHolder<AdCallback> listenerHolder = new CallbackHolder<>(null);

    public FLAdLoader(Context context,
                      String slotId,
                      String placementId,
                      String channelId) {
        this.context = context;
        this.slotId = slotId;
        this.placementId = placementId;
        this.channelId = channelId;
        registerLifecycle();
    }

    private void registerLifecycle() {
        if (context instanceof LifecycleOwner) {
            LifecycleOwner owner = (LifecycleOwner) context;
            owner.getLifecycle().addObserver(new MyLifecycleObserver());
        }
    }

    // The channel policy takes precedence over the slot policy; a missing policy allows loading.
    private boolean checkCanLoad(boolean report) {
        if (AdGuard.isBlocked()) {
            return false;
        }

        if (channelId != null) {
            RiskPolicyRegistry.RiskPolicy policy = RiskPolicyRegistry.getPolicy(AppInitializer.channelPolicies.get(channelId));
            if (policy != null && !policy.isConditionMet()) {
                AdLogger.logEventFull(slotId, StringDecoder.decode(""), placementId, StringDecoder.decode(""), report, 0);
                return false;
            }
        } else if (slotId != null) {
            RiskPolicyRegistry.RiskPolicy policy = RiskPolicyRegistry.getPolicy(PlacementConfig.placementPolicies.get(slotId));
            if (policy != null && !policy.isConditionMet()) {
                AdLogger.logEventFull(slotId, StringDecoder.decode(""), placementId, StringDecoder.decode(""), report, 0);
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void buildSlot() {
        FunAdSlot.Builder builder = new FunAdSlot.Builder();
        builder.setSid(slotId);
        if (expressHeight >= 0) {
            builder.setExpressHeight(DisplayUtil.toPixels(context, expressHeight));
        }
        if (expressWidth >= 0) {
            builder.setExpressWidth(DisplayUtil.toPixels(context, expressWidth));
        }
        builder.setAdCount(adCount);
        adSlot = builder.build();
    }

    public void loadAd() {
        if (!checkCanLoad(true)) {
            AdCallback fLAdCallback = listenerHolder.get();
            if (fLAdCallback != null) {
                fLAdCallback.onError(new AdError(StringDecoder.decode("") + channelId + StringDecoder.decode("") + slotId));
            }
            return;
        }
        long startTime = System.currentTimeMillis();
        AdLogger.logEventWithCount(slotId, placementId, EVENT_REQUEST, false, 0);
        FunAdSdk.getAdFactory().loadAd(context, adSlot, new AdLoadListener(listenerHolder, placementId, startTime));
    }

    public void loadBanner(Activity activity, ViewGroup container, AdRequest bannerLoadListener) {
        if (!checkCanLoad(true)) {
            AdCallback fLAdCallback = listenerHolder.get();
            if (fLAdCallback != null) {
                fLAdCallback.onError(new AdError(StringDecoder.decode("") + channelId + StringDecoder.decode("") + slotId));
            }
            return;
        }
        long startTime = System.currentTimeMillis();
        AdLogger.logEventWithCount(slotId, placementId, EVENT_REQUEST, false, 0);
        FunAdSdk.getAdFactory().loadAd(context, adSlot, new AdLoadListener(new CallbackHolder<AdCallback>(new RenderCallback(activity, container, bannerLoadListener)), placementId, startTime));
    }

    public void setListener(AdCallback adListener) {
        listenerHolder.set(adListener);
    }

    private void clearListener() {
        listenerHolder.set(null);
    }

    public void showRefreshingAdFor(Activity activity, ViewGroup container, AdSupplier<AdRequest> bannerLoaderRef, RiskPolicyRegistry.RiskPolicy policy) {
        if (!checkCanLoad(true)) {
            AdCallback fLAdCallback = listenerHolder.get();
            if (fLAdCallback != null) {
                fLAdCallback.onError(new AdError(StringDecoder.decode("") + channelId + StringDecoder.decode("") + slotId));
            }
            return;
        }
        AutoRefreshRenderAdView renderAdView = new AutoRefreshRenderAdView(activity);
        renderAdView.setListener((force) -> {
            loadRenderAd(activity, renderAdView, bannerLoaderRef, force);
        });
        container.removeAllViews();
        ViewGroup.LayoutParams containerLayoutParams = container.getLayoutParams();
        container.addView(renderAdView, containerLayoutParams instanceof LinearLayout.LayoutParams && ((LinearLayout.LayoutParams) containerLayoutParams).weight != 0 ? new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        renderAdView.configure(activity, policy);
    }

    public void showRefreshingAd(Activity activity, ViewGroup container, RiskPolicyRegistry.RiskPolicy policy, AdSupplier<AdRequest> bannerLoaderRef) {
        if (!checkCanLoad(true)) {
            AdCallback fLAdCallback = listenerHolder.get();
            if (fLAdCallback != null) {
                fLAdCallback.onError(new AdError(StringDecoder.decode("") + channelId + StringDecoder.decode("") + slotId));
            }
            return;
        }
        AutoRefreshRenderAdView renderAdView = new AutoRefreshRenderAdView(activity);
        renderAdView.setListener((force) -> {
            loadWithCheck(activity, renderAdView, bannerLoaderRef, force);
        });
        container.removeAllViews();
        ViewGroup.LayoutParams containerLayoutParams = container.getLayoutParams();
        container.addView(renderAdView, containerLayoutParams instanceof LinearLayout.LayoutParams && ((LinearLayout.LayoutParams) containerLayoutParams).weight != 0 ? new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        renderAdView.configure(activity, policy);
    }

    private void loadRenderAd(Activity activity, AutoRefreshRenderAdView renderAdView, AdSupplier<AdRequest> bannerLoaderRef, boolean force) {
        long startTime = System.currentTimeMillis();
        AdLogger.logEventWithCount(slotId, placementId, EVENT_REQUEST, false, 0);
        FunAdSdk.getAdFactory().loadAd(context, adSlot, new AdLoadListener(new CallbackHolder<AdCallback>(new RenderCallback(activity, renderAdView, bannerLoaderRef.call())), placementId, startTime));
    }

    private void loadWithCheck(Activity activity, AutoRefreshRenderAdView renderAdView, AdSupplier<AdRequest> bannerLoaderRef, boolean forceLoad) {
        long startTime = System.currentTimeMillis();
        if (forceLoad) {
            AdLogger.logEventWithCount(slotId, placementId, EVENT_REQUEST, false, 0);
            FunAdSdk.getAdFactory().loadAd(context, adSlot, new AdLoadListener(new CallbackHolder<AdCallback>(new RenderCallback(activity, renderAdView, bannerLoaderRef.call())), placementId, startTime));
        } else {
            if (AdCache.isCached(slotId)) {
                showReadyAd(activity, renderAdView, bannerLoaderRef.call());
            } else {
                FunAdSdk.getAdFactory().loadAd(context, adSlot, new AdLoadListener(new CallbackHolder<AdCallback>(new RenderCallback(activity, renderAdView, bannerLoaderRef.call())), placementId, startTime));
            }
        }
    }

    private void showReadyAd(Activity activity, ViewGroup container, AdRequest loadListener) {
        AdCallback adListener = listenerHolder.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            AdLogger.logEventWithSource(slotId, EVENT_DESTROYED, placementId, EVENT_REQUEST, false, 0);
            if (adListener == null) return;
            adListener.onShowError(new AdError(StringDecoder.decode("")));
        } else if (FunAdSdk.getAdFactory().isAdReady(slotId)) {
            AdLogger.logEventPair(slotId, placementId, EVENT_REQUEST, false);
            showNativeAd(activity, container, loadListener, adListener);
        } else {
            AdLogger.logEventWithSource(slotId, EVENT_NOT_READY, placementId, EVENT_REQUEST, false, 0);
            if (adListener == null) return;
            adListener.onShowError(new AdError(StringDecoder.decode("")));
        }
    }

    private void showNativeAd(Activity activity, ViewGroup container, AdRequest loadListener, AdCallback adCallback) {
        FunNativeAd2 nativeAd = FunAdSdk.getAdFactory().getNativeAd2(context, slotId);
        if (nativeAd != null) {
            FunNativeInfo nativeInfo = nativeAd.getNativeInfo();
            if (nativeInfo != null) {
                ChannelNativeAds channelNativeAds = nativeInfo.getChannelNativeAds();
                ChannelNativeListener channelNativeListener = new ChannelNativeListener(context, channelNativeAds, placementId, new AdInteractionListener(adCallback, placementId));
                nativeAd.show(activity, new AdRequest.ChannelItem(nativeAd, activity, container, loadListener), slotId, channelNativeListener);
            } else if (nativeAd.getNativeType() == FunNativeAd2.NativeType.EXPRESS) {
                nativeAd.show(activity, new AdRequest.ExpressItem(nativeAd, container), slotId, new AdInteractionListener(adCallback, placementId));
            } else {
                AdLogger.logEventWithSource(slotId, EVENT_FAIL, placementId, EVENT_REQUEST, false, 0);
                if (adCallback == null) return;
                adCallback.onShowError(new AdError(StringDecoder.decode("")));
            }
        } else {
            AdLogger.logEventWithSource(slotId, EVENT_FAIL, placementId, EVENT_REQUEST, false, 0);
            if (adCallback == null) return;
            adCallback.onShowError(new AdError(StringDecoder.decode("")));
        }
    }

    public static class Builder {
        private Context context;
        private String slotId;
        private String channelId;
        private String placementId;
        private int adCount;
        private int expressHeight = -1;
        private int expressWidth = -1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setSlotId(String sourceId) {
            this.slotId = sourceId;
            return this;
        }

        public Builder setPlacementId(String placementId) {
            this.placementId = placementId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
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

        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public FLAdLoader build() {
            Objects.requireNonNull(slotId, StringDecoder.decode(""));
            Objects.requireNonNull(placementId, StringDecoder.decode(""));
            FLAdLoader fLAdLoader = new FLAdLoader(context, slotId, placementId, channelId);
            if (expressHeight >= 0) {
                fLAdLoader.expressHeight = expressHeight;
            }
            if (expressWidth >= 0) {
                fLAdLoader.expressWidth = expressWidth;
            }
            if (adCount > 0) {
                fLAdLoader.adCount = adCount;
            }
            fLAdLoader.buildSlot();
            return fLAdLoader;
        }
    }

    public class RenderCallback extends AdCallback {

        public WeakReference<Activity> activityRef;
        public ViewGroup container;
        public AdRequest listener;

        public RenderCallback(Activity activity, ViewGroup container, AdRequest listener) {
            this.activityRef = new WeakReference<>(activity);
            this.container = container;
            this.listener = listener;
        }

        @Override
        public void onError(AdError error) {
            AdCallback adCallback = listenerHolder.get();
            if (adCallback != null) {
                adCallback.onError(error);
            }

        }

        @Override
        public void onLoaded(boolean b1) {
            AdCallback adCallback = listenerHolder.get();
            if (adCallback != null) {
                adCallback.onLoaded(true);
            }

            Activity activity = activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                AdLogger.logEventPair(slotId, placementId, StringDecoder.decode(""), false);
                showNativeAd(activity, container, listener, adCallback);
            } else {
                AdLogger.logEventWithSource(slotId, StringDecoder.decode(""), placementId, StringDecoder.decode(""), false, 0);
                if (adCallback == null) return;
                adCallback.onShowError(new AdError(StringDecoder.decode("")));
            }
        }
    }

    public static class AdInteractionListener implements FunAdInteractionListener {
        private final AdCallback callback;
        private String placementId;

        public AdInteractionListener(AdCallback callback, String placementId) {
            this.callback = callback;
            this.placementId = placementId;
        }

        @Override
        public void onAdShow(String adSlpt, String channelId, String channelAdSlot) {
            AdLogger.logEventWithTimestamp(adSlpt, placementId, StringDecoder.decode(""), false, 0);
            if (callback != null) {
                callback.onAdShow();
            }
        }

        @Override
        public void onAdClicked(String sourceId, String channelId, String channelSlot) {
            AdLogger.logThrottledEvent(sourceId, placementId, StringDecoder.decode(""));
            if (callback != null) {
                callback.onAdClicked();
            }
        }

        @Override
        public void onAdClose(String sourceId) {
            if (callback != null) {
                callback.onAdClose();
            }
        }

        @Override
        public void onAdError(String sourceId) {
            AdLogger.logEventWithSource(sourceId, StringDecoder.decode(""), placementId, StringDecoder.decode(""), false, 0);
            if (callback != null) {
                callback.onShowError(new AdError(sourceId));
            }
        }

        @Override
        public void onRewardedVideo(String s, String s1, String s2) {
            if (callback != null) {
                callback.onRewardedVideo();
            }
        }
    }

    public static class AdLoadListener implements FunAdLoadListener {
        private final CallbackHolder<AdCallback> listenerHolder;
        private String placementId;
        private long startTime;

        public AdLoadListener(CallbackHolder<AdCallback> listener, String placementId, long startTime) {
            this.listenerHolder = listener;
            this.placementId = placementId;
            this.startTime = startTime;
        }

        @Override
        public void onAdLoaded(String sourceId) {
            long cost = System.currentTimeMillis() - startTime;
            AdLogger.logDetailedEvent(sourceId, placementId, StringDecoder.decode(""), false, false, 0, cost);
            AdCallback callback = listenerHolder.get();
            if (callback != null) {
                callback.onLoaded(false);
            }
        }

        @Override
        public void onError(String sourceId) {
            AdLogger.logEventFull(sourceId, StringDecoder.decode(""), placementId, StringDecoder.decode(""), false, 0);
            AdCallback callback = listenerHolder.get();
            if (callback != null) {
                callback.onError(new AdError(sourceId));
            }
        }
    }

    public class MyLifecycleObserver implements LifecycleObserver {
        private MyLifecycleObserver() {}

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            clearListener();
        }
    }
}
