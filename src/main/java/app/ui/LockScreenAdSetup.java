package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.booster.ad.AutoRefreshAdView;
import com.app.booster.app.BoostApplication;
import com.app.booster.module.screen.LockScreenAdView;
import com.app.booster.module.screen.LockScreenImgAdView;
import com.app.booster.module.screen.NewStyleLockAdView;
import com.fl.ad.FLAdLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class LockScreenAdSetup {

    public static final String logTag = StringDecoder.decode("");

    public static void init(Application application) {
        AdHost.emptyKey = StringDecoder.decode("");
        AdHost.appKey = StringDecoder.decode("");
        AdHost.lockKey = StringDecoder.decode("");
        AdHost.richKey = StringDecoder.decode("");
        AdHost.imgKey = StringDecoder.decode("");
        AdHost.nativeKey = StringDecoder.decode("");
        AdHost.secretKey = StringDecoder.decode("");
        AdHost.configure(false, false);
        AdHost.create(application)
                .setListener(new AdHost.Listener() {

                    private boolean isRefreshDue(Context context) {
                        long q = SettingsStore2.getInstance(context).getGlobalTimeQ();
                        long p = SettingsStore2.getInstance(context).getGlobalTimeP();
                        long o = SettingsStore2.getInstance(context).getGlobalTimeO();
                        long thresholdMs = RiskPolicyRegistry.getCurrentLevel() * 60 * 1000;
                        long refreshed = q > p ? Math.max(q, o) : Math.max(p, o);
                        return System.currentTimeMillis() - refreshed > thresholdMs;
                    }

                    private int buildNativeScreenWidth(ViewGroup viewGroup, String key) {
                        int adWidth = 0;
                        if (AdHost.imgKey.equals(key)) {
                            adWidth = viewGroup.getWidth();
                        } else if (StringDecoder.decode("").equals(key)) {
                            adWidth = DisplayUtil.getScreenWidth();
                        } else if (StringDecoder.decode("").equals(key)) {
                            adWidth = (int) (DisplayUtil.getScreenWidth() * 0.85);
                        }
                        return adWidth;
                    }

                    @Override
                    public boolean isAdEnabled() {
                        return BoostApplication.canShowAds();
                    }

                    @Override
                    public void logAdEvent(Context context, String event, String message) {
                        Analytics2.getInstance(context.getApplicationContext())
                                .storeStringStat(event, message);
                    }

                    @Override
                    public void clearAdCache(Context context) {
                        Analytics2.getInstance(context.getApplicationContext())
                                .flushStats();
                    }

                    @Override
                    public void showExitDialog(Activity activity) {
                        ExitDialog dialog = new ExitDialog(activity);
                        dialog.setListener(new ExitDialog.ExitDialogListener() {
                            @Override
                            public void onConfirm() {

                            }

                            @Override
                            public void close() {
                                activity.finish();
                            }
                        });
                        dialog.show();
                    }

                    @Override
                    public void showAutoRefreshAd(@NonNull Activity activity, String key, ViewGroup viewGroup, boolean full, String key2) {
                        if (viewGroup != null) {
                            AutoRefreshAdView autoRefreshAdView = new AutoRefreshAdView(activity);
                            if (viewGroup.getChildCount() > 0) {
                                viewGroup.removeAllViews();
                            }
                            viewGroup.addView(autoRefreshAdView);
                            AdLoader2.getInstance().displayAd(activity, autoRefreshAdView, key, key2);
                        }
                    }

                    @Override
                    public boolean isLoadReady() {
                        return AdGuard.isReady();
                    }

                    @Override
                    public void reportEvent(Context context, String event, JSONObject json) {
                        if (event.equals(StringDecoder.decode(""))) {
                            MobclickAgent.onEvent(BoostApplication.getInstance(), StringDecoder.decode(""), Collections.singletonMap(StringDecoder.decode(""), String.valueOf(System.currentTimeMillis())));
                        } else if (event.equals(StringDecoder.decode(""))) {
                            MobclickAgent.onEvent(BoostApplication.getInstance(), StringDecoder.decode(""), Collections.singletonMap(StringDecoder.decode(""), String.valueOf(System.currentTimeMillis())));
                        }
                        Analytics2.getInstance(context.getApplicationContext()).sendJsonStat(event, json);
                        if (event.equals(StringDecoder.decode("")) || event.equals(StringDecoder.decode(""))) {
                            AppPrefs.getInstance().setIntD(AppPrefs.getInstance().getIntD() + 1);
                        }
                        if (AppPrefs.getInstance().getIntD() == 1) {
                            EventTracker.getInstance().trackEvent(StringDecoder.decode(""));
                        } else if (AppPrefs.getInstance().getIntD() == 2) {
                            EventTracker.getInstance().trackEvent(StringDecoder.decode(""));
                        } else if (AppPrefs.getInstance().getIntD() == 3) {
                            EventTracker.getInstance().trackEvent(StringDecoder.decode(""));
                        }
                    }

                    @Override
                    public void preloadAd(String slotKey) {
                        AdLoader2.getInstance().requestAdWithCallback(application, slotKey, null, false, null, null);
                    }

                    @Override
                    public boolean isAdReady(String key) {
                        return AdLoader2.getInstance().isAdReady3(key);
                    }

                    @Override
                    public void launchBoostActivity(LockFeature feature) {
                        try {
                            Intent intentParent = null;
                            if (feature == LockFeature.MEM_BOOST) {
                                intentParent = new Intent(application, SplashActivity.class);
                                Intent targetIntent = new Intent(application, MemoryBoostActivity.class);
                                targetIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                                intentParent.putExtra(StringDecoder.decode(""), targetIntent);
                                intentParent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            } else if (feature == LockFeature.CPU_COOL) {
                                intentParent = new Intent(application, SplashActivity.class);
                                Intent targetIntent = new Intent(application, CpuCoolActivity.class);
                                targetIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                                intentParent.putExtra(StringDecoder.decode(""), targetIntent);
                                intentParent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            } else if (feature == LockFeature.BATTERY_SAVER) {
                                intentParent = new Intent(application, SplashActivity.class);
                                Intent targetIntent = new Intent(application, BatterySaverActivity.class);
                                targetIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                                intentParent.putExtra(StringDecoder.decode(""), targetIntent);
                                intentParent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            } else if (feature == LockFeature.TRASH_CLEAN) {
                                intentParent = new Intent(application, SplashActivity.class);
                                Intent targetIntent = new Intent(application, CleanActivity.class);
                                targetIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                                intentParent.putExtra(StringDecoder.decode(""), targetIntent);
                                intentParent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            } else {
                                return;
                            }
                            application.startActivity(intentParent);
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void loadAutoRefreshAd(Context context, ViewGroup viewGroup, String key, String place, boolean full, AdHost.AdListener2 listener2) {

                        View childAt;
                        AutoRefreshAdView autoRefreshAdView = null;
                        if (viewGroup.getChildCount() > 0 && (childAt = viewGroup.getChildAt(0)) instanceof AutoRefreshAdView) {
                            autoRefreshAdView = (AutoRefreshAdView) childAt;
                            autoRefreshAdView.reset();
                        }
                        if (autoRefreshAdView == null) {
                            autoRefreshAdView = new AutoRefreshAdView(context);
                            viewGroup.addView(autoRefreshAdView);
                        }
                        AdLoader2.getInstance().requestAdWithCallback(context, key, autoRefreshAdView, full, place, new AdCallback2() {
                            private final AtomicBoolean errorReported = new AtomicBoolean(false);

                            @Override
                            public void onAdClick() {
                                if (listener2 != null) listener2.onAdClicked();
                            }

                            @Override
                            public void onAdClose() {
                                if (listener2 != null) listener2.onAdClosed();
                            }

                            @Override
                            public void onAdError(String s) {
                                if (listener2 != null && !errorReported.get()) {
                                    errorReported.set(true);
                                    listener2.onAdFailed();
                                }
                            }

                            @Override
                            public void onAdLoaded() {
                                if (listener2 != null) listener2.onAdLoaded();
                            }

                            @Override
                            public void onAdShow() {
                                if (listener2 != null) listener2.onAdShown();
                            }
                        });
                    }

                    @Override
                    public boolean isComponentEnabled(ComponentName component) {
                        return ComponentRegistry.getInstance().isComponentEnabled(component);
                    }

                    @Override
                    public void startActivityFromAd(@NonNull Context context, @NonNull Class<?> activityClass, @NonNull Intent intent) {
                        Logger3.log(StringDecoder.decode(""), StringDecoder.decode("") + context + StringDecoder.decode("") +
                                activityClass.getSimpleName() + StringDecoder.decode("") + intent);
                        AdManager3.getInstance(context).getLoader().startActivity(context, activityClass, intent);
                    }

                    @Override
                    public boolean isLockActive() {
                        return AppPrefs2.isVerified();
                    }

                    @Override
                    public boolean rollLockScreenRisk(Context context) {
                        RiskPolicyRegistry.RiskPolicy policy = RiskPolicyRegistry.getPolicy(AdConfig2.ConfigKey.LOCK_SAVER_RISK);
                        int i = policy.cleanThreshold;
                        boolean lockFlag = false;
                        if (i == 0) {
                            return false;
                        }
                        if (i > 0) {
                            int randomInt = new Random().nextInt(100) + 1;
                            if (Logger3.enabled) Logger3.trace(StringDecoder.decode(""), StringDecoder.decode("") + i + StringDecoder.decode("") + randomInt);
                            if (randomInt <= i) {
                                lockFlag = true;
                            }
                        }
                        return lockFlag;
                    }

                    @Override
                    public boolean rollRiskChance(Context context) {
                        RiskPolicyRegistry.RiskPolicy policy = RiskPolicyRegistry.getPolicy(AdConfig2.ConfigKey.LOCK_SAVER_RISK);
                       int i = policy.cleanLimit;
                        boolean riskFlag = false;
                        if (i == 0) {
                            return false;
                        }
                        if (i >= 0) {
                            int randomInt = new Random().nextInt(100) + 1;
                            if (Logger3.enabled) Logger3.trace(StringDecoder.decode(""), StringDecoder.decode("") + i + StringDecoder.decode("") + randomInt);
                            if (randomInt <= i) {
                                riskFlag = true;
                            }
                        }
                        return riskFlag;
                    }

                    @Override
                    public Map getParams() {
                        HashMap hashMap = new HashMap();
                        hashMap.put(StringDecoder.decode(""), RiskPolicyRegistry.getPolicy(AdConfig2.ConfigKey.LOCK_SAVER_RISK).frequency);
                        hashMap.put(StringDecoder.decode(""), RiskPolicyRegistry.getPolicy(AdConfig2.ConfigKey.MEDIUM_RISK).frequency);
                        hashMap.put(StringDecoder.decode(""), BoostApplication.refreshState());
                        return hashMap;
                    }

                    @Override
                    public ScreenConfig buildAdConfig(String str) {
                        if (AdConfig2.configKeys.containsKey(str)) {
                            RiskPolicyRegistry.RiskPolicy policy = RiskPolicyRegistry.getPolicy(AdConfig2.configKeys.get(str));
                            ScreenConfig newStyleAdConfig = new ScreenConfig(policy.isConditionMet());
                            newStyleAdConfig.weight = policy.weight;
                            newStyleAdConfig.startCount = policy.startCount;
                            newStyleAdConfig.frequency = policy.frequency;
                            newStyleAdConfig.intervalMinutes = policy.intervalMinutes;
                            newStyleAdConfig.retryCount = policy.retryCount;
                            newStyleAdConfig.silentMode = policy.silentMode;
                            newStyleAdConfig.deadlineMillis = policy.deadlineMillis;
                            newStyleAdConfig.skipCount = policy.skipCount;
                            newStyleAdConfig.delayEnabled = policy.delayEnabled;
                            newStyleAdConfig.repeatCount = policy.repeatCount;
                            newStyleAdConfig.minBatteryLevel = policy.minBatteryLevel;
                            newStyleAdConfig.minLevel = policy.minLevel;
                            newStyleAdConfig.useCache = policy.useCache;
                            newStyleAdConfig.keyName = policy.keyName;
                            return newStyleAdConfig;
                        }
                        return null;
                    }

                    @Override
                    public AdSlotConfig buildAdInfo(String str) {
                        if (AdConfig2.configKeys.containsKey(str)) {
                            RiskPolicyRegistry.RiskPolicy policy = RiskPolicyRegistry.getPolicy(AdConfig2.configKeys.get(str));
                            AdSlotConfig appAdConfig = new AdSlotConfig();
                            appAdConfig.setSilentMode(policy.silentMode);
                            appAdConfig.setConditionMet(policy.isConditionMet());
                            appAdConfig.setIntervalMillis(policy.intervalMillis);
                            return appAdConfig;
                        }
                        return null;
                    }

                    @Override
                    public boolean shouldShowRechargeScreen(Context context) {
                        AdConfig2.ConfigKey configKey = AdConfig2.ConfigKey.RECHARGE_SCREEN_SAVER;
                        RiskPolicyRegistry.RiskPolicy policy = RiskPolicyRegistry.getPolicy(configKey);
                        Long millSP = SceneSettings.getInstance().getLastAdTime();
                        long elapsed = System.currentTimeMillis() - millSP;
                        long min = policy.rechargeLimit * 60 * 1000;
                        if (elapsed < min) {
                            return false;
                        }
                        long hrsO = (System.currentTimeMillis() - SettingsStore2.getInstance(context).getGlobalTimeQ())
                                / (3600 * 1000);
                        return AppPrefs2.isLoggedIn() &&
                                RiskPolicyRegistry.getPolicy(configKey).isBackConditionMet() &&
                                hrsO >= RiskPolicyRegistry.getPolicy(configKey).skipCount &&
                                RiskPolicyRegistry.getPolicy(configKey).isConditionMet();
                    }

                    @Override
                    public boolean shouldShowMediumRisk(Context context) {
                        RiskPolicyRegistry.RiskPolicy policy = RiskPolicyRegistry.getPolicy(AdConfig2.ConfigKey.MEDIUM_RISK);
                        Long millSP = SceneSettings.getInstance().getLastAdTime();
                        long elapsed = System.currentTimeMillis() - millSP;
                        long min = policy.rechargeLimit * 60 * 1000;
                        if (elapsed < min) {
                            return false;
                        }
                        long hriP = (System.currentTimeMillis() - SettingsStore2.getInstance(context).getGlobalTimeO())
                                / (3600 * 1000);
                        int skipCount = policy.skipCount;
                        boolean hoursReached = hriP >= skipCount;
                        if (AppPrefs2.isPremium() && hoursReached && AppPrefs2.isVerified() &&
                                (System.currentTimeMillis() - AppPrefs2.getLastPromptTime()) < 2 * 60 * 60 * 1000) {
                            return false;
                        }
                        if (Logger3.enabled) Logger3.trace(StringDecoder.decode(""), StringDecoder.decode("") + hoursReached + StringDecoder.decode("") + skipCount);
                        return AppPrefs2.isPremium() && isRefreshDue(context) && hoursReached;
                    }

                    @Override
                    public boolean shouldShowLockScreenRisk(Context context) {
                        RiskPolicyRegistry.RiskPolicy riskPolicyQ = RiskPolicyRegistry.getPolicy(AdConfig2.ConfigKey.LOCK_SAVER_RISK);
                        Long millSP = SceneSettings.getInstance().getLastAdTime();
                        long elapsed = System.currentTimeMillis() - millSP;
                        long limitMillis = riskPolicyQ.rechargeLimit * 60 * 1000;
                        if (elapsed < limitMillis) {//interval between two oprations
                            return false;
                        }
                        long hoursP = (System.currentTimeMillis() - SettingsStore2.getInstance(context).getGlobalTimeP())
                                / (3600 * 1000);
                        int skipCount = riskPolicyQ.skipCount;
                        boolean state = hoursP >= skipCount;
                        if (AppPrefs2.isLoggedIn() && state && AppPrefs2.isVerified() &&
                                (System.currentTimeMillis() - AppPrefs2.getLastPromptTime()) < 2 * 60 * 60 * 1000) {
                            return false;
                        }
                        if (Logger3.enabled) Logger3.trace(StringDecoder.decode(""), StringDecoder.decode("") + state + StringDecoder.decode("") + skipCount);
                        return AppPrefs2.isLoggedIn() && isRefreshDue(context) && state;
                    }

                    @Override
                    public Fragment createFragment() {
                        return NewsResultFragment.newInstance(true,true,false,false,
                                null, null, null, StringDecoder.decode(""), 0, null, 0);
                    }

                    @Override
                    public void showFeedback(boolean isSubmitted) {
                        if (!isSubmitted) {
                            if (AppPrefs2.isPremium() && AppPrefs2.isLoggedIn() && RiskPolicyRegistry.getPolicy(AdConfig2.ConfigKey.RECHARGE_SCREEN_SAVER).isBackConditionMet()) {
                                Logger3.trace(StringDecoder.decode(""), StringDecoder.decode(""));
                                logAdEvent(application, StringDecoder.decode(""), StringDecoder.decode(""));
                            } else if (AppPrefs2.isSessionActive()) {
                                Logger3.trace(StringDecoder.decode(""), StringDecoder.decode(""));
                                logAdEvent(application,StringDecoder.decode(""), StringDecoder.decode(""));
                            } else {
                                Logger3.trace(StringDecoder.decode(""), StringDecoder.decode(""));
                                logAdEvent(application, StringDecoder.decode(""), StringDecoder.decode(""));
                            }
                        }
                    }

                    @Override
                    public void bindNativeAd(Context context, ViewGroup container, AdHost.AdListener2 listener) {
                        AdLauncher.showAd(container, listener);
                    }

                    @Override
                    public void loadLockScreenAd(Activity activity, ViewGroup viewGroup, String key, String place, AdHost.AdListener2 listener) {
                        if (viewGroup == null) {
                            return;
                        }
                        int nativeWidth = buildNativeScreenWidth(viewGroup, key);
                        FLAdLoader flAdLoader =
                                new FLAdLoader.Builder(activity).setExpressHeight(nativeWidth).setSlotId(key).setPlacementId(place).build();
                        flAdLoader.setListener(new AdCallback() {
                            private final AtomicBoolean failureReported = new AtomicBoolean(false);

                            @Override
                            public void onAdClick() {
                                super.onAdClick();
                                if (listener != null) listener.onAdClicked();
                            }

                            @Override
                            public void onAdClose() {
                                super.onAdClose();
                                if (listener != null) listener.onAdClosed();
                            }

                            @Override
                            public void onAdError(AdError adError) {
                                super.onAdError(adError);
                                if (listener != null && !failureReported.get()) {
                                    failureReported.set(true);
                                    listener.onAdFailed();
                                }
                            }

                            @Override
                            public void onAdLoaded(boolean result) {
                                super.onAdLoaded(result);
                                if (listener != null) listener.onAdLoaded();
                            }

                            @Override
                            public void onAdShow() {
                                super.onAdShow();
                                if (listener != null) listener.onAdShown();
                            }
                        });

                        if (StringDecoder.decode("").equals(place)) {
                            flAdLoader.loadBanner(activity, viewGroup, new AdRequest(new NewStyleLockAdView(activity)));
                        } else if (AdHost.imgKey.equals(key)) {
                            flAdLoader.showRefreshingAdFor(activity, viewGroup, () -> new AdRequest(new LockScreenImgAdView(activity)), RiskPolicyRegistry.getPolicy(AdConfig2.ConfigKey.MINI_RENDERED_LEVEL));
                        } else {
                            flAdLoader.loadBanner(activity, viewGroup, new AdRequest(new LockScreenAdView(activity)));
                        }
                    }
                });
    }
}
