package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class SplashAdLoader extends Handler {
    private static final int MSG_AD_LOADED = 689;
    private static final int MSG_AD_FAILED = 690;
    private static final AtomicBoolean sEnabled = new AtomicBoolean(true);
    private static final AtomicLong sLastDisableTime = new AtomicLong(0);
    private final OrderRequest config;
    private final OrderCallback listener;
    private final LoadCallback callback;

    public SplashAdLoader(OrderRequest config, OrderCallback listener, LoadCallback callback) {
        super(Looper.getMainLooper());
        this.config = config;
        this.listener = listener;
        this.callback = callback;
    }

    public static boolean isEnabled() {
        // a disable only holds for one minute
        if (System.currentTimeMillis() - sLastDisableTime.get() < 60000) {
            return sEnabled.get();
        } else {
            return true;
        }
    }

    public static void disable() {
        sEnabled.set(false);
        sLastDisableTime.set(System.currentTimeMillis());
    }

    public static void enable() {
        sEnabled.set(true);
    }

    public void start(boolean retry) {
        // 提前塞入adUnit
        Bundle bundle = config.getBundle();
        if (bundle != null) {
            bundle.putString(StringDecoder.decode(""), config.getAdUnit());
        }
        if (!isEnabled()) {
            Logger3.info(KycOrderLauncher.TAG, StringDecoder.decode("") + config.getPlacement() + StringDecoder.decode(""));
            StatsReporter.reportNamed(StringDecoder.decode(""), config.getPlacement());
            StatsReporter.reportSlot(StringDecoder.decode(""), config.getPlacement());
            return;
        }
        disable();
        Logger3.info(KycOrderLauncher.TAG, StringDecoder.decode("") + config.getPlacement() + StringDecoder.decode("") + config.getAdUnit() + StringDecoder.decode(""));
        StatsReporter.reportOrigin(config.getPlacement(), TextUtils.isEmpty(config.getAdUnit()) ? config.adId : config.getAdUnit());

        showAd();

        loadAdUnitAd(retry);
    }

    private void loadAdUnitAd(boolean retry) {
        if (!TextUtils.isEmpty(config.getAdUnit())) {
            AdManager3.Loader loader = AdManager3.getInstance(config.context).getLoader();
            Logger3.info(KycOrderLauncher.TAG, StringDecoder.decode("") + config.getPlacement() + StringDecoder.decode("") + config.slotId + StringDecoder.decode(""));
            if (retry) {
                Logger3.log(KycOrderLauncher.TAG, StringDecoder.decode("") + config.tag + StringDecoder.decode("") + config.slotId + StringDecoder.decode(""));
                Logger3.info(KycOrderLauncher.TAG, StringDecoder.decode("") + config.getPlacement() + StringDecoder.decode("") + config.slotId + StringDecoder.decode(""));
                // the retry loads without a container
                loader.load(config.context, config.slotId, null, true, new FirstAdListener(), null, config.tag + StringDecoder.decode(""));
            } else {
                FrameLayout layout = new FrameLayout(config.context);
                Logger3.info(KycOrderLauncher.TAG, StringDecoder.decode("") + config.getPlacement() + StringDecoder.decode("") + config.slotId + StringDecoder.decode(""));
                loader.load(config.context, config.slotId, layout, true, new SecondAdListener(), null, config.tag + StringDecoder.decode(""));
            }
        } else {
            if (!StringDecoder.decode("").equals(config.getPlacement()) && !StringDecoder.decode("").equals(config.getPlacement())) {
                StatsReporter.reportNamed(StringDecoder.decode(""), config.tag);
                StatsReporter.reportSlot(StringDecoder.decode(""), config.tag);
            }
            Logger3.info(KycOrderLauncher.TAG, StringDecoder.decode("") + config.getPlacement() + StringDecoder.decode("") + config.slotId + StringDecoder.decode(""));
        }
    }

    private void showAd() {
        if (!TextUtils.isEmpty(config.adId)) {
            OrderRequest finalConfig = config;
            AdManager3 adManager = AdManager3.getInstance(finalConfig.context);
            if (finalConfig.useLayout) {
                adManager.getLoader().loadInContainer(finalConfig.context, new FrameLayout(finalConfig.context),
                        finalConfig.tag + StringDecoder.decode(""), finalConfig.adId, new AdManager3.AdListener() {
                            @Override // app.ui.AdManager3.AdListener
                            public void onAdLoaded() {
                                Logger3.info(KycOrderLauncher.TAG, StringDecoder.decode("") + SplashAdLoader.this.config.getPlacement() + StringDecoder.decode("") + SplashAdLoader.this.config.adId + StringDecoder.decode(""));
                            }

                            @Override // app.ui.AdManager3.AdListener
                            public void onError(String error) {
                                Logger3.info(KycOrderLauncher.TAG, StringDecoder.decode("") + SplashAdLoader.this.config.getPlacement() + StringDecoder.decode("") + SplashAdLoader.this.config.adId + StringDecoder.decode("") + error);

                                StatsReporter.reportNamed(StringDecoder.decode(""), SplashAdLoader.this.config.tag);
                                StatsReporter.reportSlot(StringDecoder.decode(""), SplashAdLoader.this.config.tag);
                            }

                            @Override // app.ui.AdManager3.AdListener
                            public void onShow() {
                                AdCallbackHelper.onResume(this);
                            }

                            @Override // app.ui.AdManager3.AdListener
                            public void onAdClose() {
                                AdCallbackHelper.onExit(this);
                            }

                            @Override // app.ui.AdManager3.AdListener
                            public void onAdClicked() {
                                AdCallbackHelper.onEnter(this);
                            }
                        });
            } else {
                adManager.getLoader().load(finalConfig.context, finalConfig.adId, new FrameLayout(finalConfig.context), true, new AdManager3.AdListener() {
                    @Override // app.ui.AdManager3.AdListener
                    public void onAdLoaded() {
                        Logger3.info(KycOrderLauncher.TAG, StringDecoder.decode("") + SplashAdLoader.this.config.getPlacement() + StringDecoder.decode("") + SplashAdLoader.this.config.adId + StringDecoder.decode(""));
                    }

                    @Override // app.ui.AdManager3.AdListener
                    public void onError(String error) {
                        Logger3.info(KycOrderLauncher.TAG, StringDecoder.decode("") + SplashAdLoader.this.config.getPlacement() + StringDecoder.decode("") + SplashAdLoader.this.config.adId + StringDecoder.decode("") + error);
                        StatsReporter.reportNamed(StringDecoder.decode(""), SplashAdLoader.this.config.tag);
                        StatsReporter.reportSlot(StringDecoder.decode(""), SplashAdLoader.this.config.tag);
                    }

                    @Override // app.ui.AdManager3.AdListener
                    public void onShow() {
                        AdCallbackHelper.onResume(this);
                    }

                    @Override // app.ui.AdManager3.AdListener
                    public void onAdClose() {
                        AdCallbackHelper.onExit(this);
                    }

                    @Override // app.ui.AdManager3.AdListener
                    public void onAdClicked() {
                        AdCallbackHelper.onEnter(this);
                    }
                }, null, finalConfig.tag);
            }
        } else {
            Logger3.info(KycOrderLauncher.TAG, StringDecoder.decode("") + config.getPlacement() + StringDecoder.decode("") + config.adId + StringDecoder.decode(""));
        }
    }

    public static OrderRequest getConfig(SplashAdLoader splashAdLoader) {
        return splashAdLoader.config;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        if (msg.what == MSG_AD_LOADED) {
            if (listener != null) {
                if (!StringDecoder.decode("").equals(config.tag) && !StringDecoder.decode("").equals(config.tag) && !StringDecoder.decode("").equals(config.tag) && !StringDecoder.decode("").equals(config.tag)) {
                    StatsReporter.reportSource(config.tag, config.slotId);
                }
                Logger3.info(KycOrderLauncher.TAG, StringDecoder.decode("") + config.toString() + StringDecoder.decode(""));
                listener.onLoaded(config);
            }
        } else if (msg.what == MSG_AD_FAILED) {
            if (!StringDecoder.decode("").equals(config.getPlacement()) && !KycOrderLauncher.isDirectOrder(config.getPlacement())) {
                Logger3.info(KycOrderLauncher.TAG, StringDecoder.decode("") + config.toString() + StringDecoder.decode(""));

                enable();
            }
            if (callback != null) {
                callback.onFailure(config);
            } else {
                Logger3.log(KycOrderLauncher.TAG, StringDecoder.decode(""));
            }
        }
    }

    public class SecondAdListener implements AdManager3.AdListener {
        private SecondAdListener() {
        }

        @Override // app.ui.AdManager3.AdListener
        public void onAdLoaded() {
            Logger3.info(KycOrderLauncher.TAG, StringDecoder.decode("") + SplashAdLoader.this.config.toString() + StringDecoder.decode(""));
            SplashAdLoader.this.sendEmptyMessage(MSG_AD_LOADED);
        }

        @Override // app.ui.AdManager3.AdListener
        public void onError(String error) {
            Logger3.info(KycOrderLauncher.TAG, StringDecoder.decode("") + SplashAdLoader.this.config.toString() + StringDecoder.decode("") + error);
            SplashAdLoader.this.sendEmptyMessage(MSG_AD_FAILED);
        }

        @Override // app.ui.AdManager3.AdListener
        public void onShow() {
            Logger3.info(KycOrderLauncher.TAG, StringDecoder.decode("") + SplashAdLoader.this.config.toString() + StringDecoder.decode(""));
        }

        @Override // app.ui.AdManager3.AdListener
        public void onAdClose() {
        }

        @Override // app.ui.AdManager3.AdListener
        public void onAdClicked() {
            AdCallbackHelper.onEnter(this);
        }
    }

    public class FirstAdListener implements AdManager3.AdListener {
        private FirstAdListener() {
        }

        @Override // app.ui.AdManager3.AdListener
        public void onAdLoaded() {
            Logger3.info(KycOrderLauncher.TAG, StringDecoder.decode("") + SplashAdLoader.this.config.toString() + StringDecoder.decode(""));
            SplashAdLoader.this.sendEmptyMessage(MSG_AD_LOADED);
        }

        @Override // app.ui.AdManager3.AdListener
        public void onError(String error) {
            Logger3.info(KycOrderLauncher.TAG, StringDecoder.decode("") + SplashAdLoader.this.config.toString() + StringDecoder.decode("") + error);
            SplashAdLoader.this.sendEmptyMessage(MSG_AD_FAILED);
        }

        @Override // app.ui.AdManager3.AdListener
        public void onShow() {
            Logger3.info(KycOrderLauncher.TAG, StringDecoder.decode("") + SplashAdLoader.this.config.toString() + StringDecoder.decode(""));
        }

        @Override // app.ui.AdManager3.AdListener
        public void onAdClose() {
        }

        @Override // app.ui.AdManager3.AdListener
        public void onAdClicked() {
            AdCallbackHelper.onEnter(this);
        }
    }

    public interface LoadCallback {
        void onFailure(OrderRequest orderRequest);
    }
}
