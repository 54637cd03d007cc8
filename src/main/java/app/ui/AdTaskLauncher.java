package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.xyz.dom.activity.KYCOrderHUCActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class AdTaskLauncher extends AdTaskBase {

    private String adUnitId = StringDecoder.decode("");
    private String adUnitIdBackup = StringDecoder.decode("");
    private String adUnitIdBidding = StringDecoder.decode("");

    private void launchOrderActivity(Context ctx, Bundle bundle, String adTypeKey) {

        if ((isConfigured(appContext) && !AdManager3.getInstance(appContext).getState().isDisabled()) || AdManager3.getInstance(ctx).getState().isReadyToShow()) {

            Intent intent = new Intent();

            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));

            intent.setClass(ctx, KYCOrderHUCActivity.class);

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);

            if (bundle != null) {

                intent.putExtras(bundle);
            }

            StatsReporter.reportSource(StringDecoder.decode(""), adTypeKey);

            AdManager3.getInstance(ctx).getState().reset();

            AdManager3.getInstance(ctx).getState().startActivity(ctx, KYCOrderHUCActivity.class, intent);

        } else {

            StatsReporter.reportWithIndex(StringDecoder.decode(""), adTypeKey, StringDecoder.decode(""), 2);

            finish();
        }
    }

    @Override
    public boolean prepareAdUnit() {

        adUnit = resolveAdUnit(appContext);

        return !TextUtils.isEmpty(adUnit);
    }

    @NonNull
    @Override
    public String getAdUnitType() {

        return StringDecoder.decode("");
    }

    @Override
    public void requestAd() {

        StatsReporter.reportToggle(StringDecoder.decode(""), false);

        AdManager3 adManager = AdManager3.getInstance(appContext);

        Object adKeyToShow = SceneSettings.resolvePair(adUnit, adManager.getEndpoint().firstKey, adManager.getEndpoint().secondKey).first;

        String resolvedKey = (String) adKeyToShow;

        boolean targetingEnabled = !TextUtils.equals(resolvedKey, adManager.getEndpoint().defaultKey);

        StatsReporter.reportTarget(StringDecoder.decode(""), resolvedKey, StringDecoder.decode(""));

        Bundle options = new Bundle();

        options.putBoolean(StringDecoder.decode(""), targetingEnabled);

        boolean isPrimaryRoute = SceneSettings.getInstance().getMode() == 1;

        String primaryUnitId = "";

        if (!adManager.isLocked()) {

            primaryUnitId = isPrimaryRoute ? adManager.getEndpoint().altUnitId : adManager.getEndpoint().unitId;
        }

        OrderRequest loadRequest = new OrderRequest(appContext, resolvedKey, StringDecoder.decode(""), options, primaryUnitId, SceneSettings.getInstance().getMode() == 1);

        SplashAdLoader adTask = new SplashAdLoader(loadRequest, adConfig, adListener);

        adTask.start(targetingEnabled);
    }

    @Override
    public void onAdClosed(OrderRequest orderRequest) {

        StatsReporter.reportTarget(StringDecoder.decode(""), orderRequest.getKey(), StringDecoder.decode(""));

        finish();
    }

    @Override
    public void onAdShown(OrderRequest orderRequest) {

        StatsReporter.reportTarget(StringDecoder.decode(""), orderRequest.getKey(), StringDecoder.decode(""));

        launchOrderActivity(orderRequest.getContext(), orderRequest.getExtras(), orderRequest.getKey());
    }

    /**
     * Checks if Advertisements can be shown
     */
    public boolean checkAdAvailable(String adTypeKey) {

        Context ctx = AdManager3.getContext();

        //Return, no need to load if network state is not on
        if (!NetworkUtils2.isNetworkAvailable(ctx)) {

            Logger3.debug(TAG, StringDecoder.decode(""));

            JSONObject jsonObject = new JSONObject();

            try {

                jsonObject.put(StringDecoder.decode(""), adUnitId);

                AdManager3.getInstance(ctx).getReporter().report(StringDecoder.decode(""), jsonObject);

            } catch (JSONException ex) {

            }

            return false;
        }

        SceneSettings.AdRule ruleBean = SceneSettings.rules.get(adTypeKey);

        boolean canShowAd = System.currentTimeMillis() < ruleBean.nextTime;

        if (canShowAd) {

            if (!ruleBean.isEnabled()) {

                Logger3.debug(TAG, StringDecoder.decode(""));

                JSONObject jsonObject = new JSONObject();

                try {

                    jsonObject.put(StringDecoder.decode(""), adUnitIdBackup);

                    AdManager3.getInstance(ctx).getReporter().report(StringDecoder.decode(""), jsonObject);

                } catch (JSONException ex) {

                }

                return false;
            }

            Logger3.debug(TAG, StringDecoder.decode(""));

            JSONObject jsonObject = new JSONObject();

            try {

                jsonObject.put(StringDecoder.decode(""), adUnitIdBidding);

                AdManager3.getInstance(ctx).getReporter().report(StringDecoder.decode(""), jsonObject);

            } catch (JSONException ex) {

            }

            return true;
        }

        return false;
    }

    public String resolveAdUnit(Context ctx) {

        SceneSettings settings = SceneSettings.getInstance();

        SceneSettings.AdRule ruleBean = SceneSettings.rules.get(StringDecoder.decode(""));

        if (settings == null || ruleBean == null) {

            Logger3.info(TAG, StringDecoder.decode(""));

            return "";
        }

        if (AdManager3.getInstance(ctx).isBlocked()) {

            return "";
        }

        settings.refresh();

        /**
         * 判断该广告是否已经全局开启
         */
        if (!ruleBean.isEnabled()) {

            Logger3.info(TAG, StringDecoder.decode(""));

            return "";
        }

        //未全局开启广告无法播放
        if (!SceneSettings.getInstance().isAdsEnabled()) {

            Logger3.warn(TAG, StringDecoder.decode(""));

            StatsReporter.reportNamed(StringDecoder.decode(""), StringDecoder.decode(""));
            StatsReporter.reportSlot(StringDecoder.decode(""), StringDecoder.decode(""));

            return "";
        }

        //公共条件是判断是否激活
        if (!settings.isAppActive()) {

            Logger3.info(TAG, StringDecoder.decode(""));

            return "";
        }

        //公共条件是判断是否处于冷却时间
        if (isInCooldown()) {

            Logger3.warn(TAG, StringDecoder.decode(""));

            StatsReporter.reportNamed(StringDecoder.decode(""), StringDecoder.decode(""));
            StatsReporter.reportSlot(StringDecoder.decode(""), StringDecoder.decode(""));

            return "";
        }

        if (!SceneSettings.getInstance().isInstalled(ctx)) {

            Logger3.warn(TAG, StringDecoder.decode(""));

            StatsReporter.reportNamed(StringDecoder.decode(""), StringDecoder.decode(""));
            StatsReporter.reportSlot(StringDecoder.decode(""), StringDecoder.decode(""));

            return "";
        }

        boolean hasAdhandle = checkAdAvailable(StringDecoder.decode(""));

        if (!hasAdhandle) {

            StatsReporter.reportNamed(StringDecoder.decode(""), StringDecoder.decode(""));
            StatsReporter.reportSlot(StringDecoder.decode(""), StringDecoder.decode(""));

            return "";
        }

        return StringDecoder.decode("");
    }

    public boolean isInCooldown() {

        SceneSettings.AdRule ruleBean = SceneSettings.rules.get(StringDecoder.decode(""));

        long elapsed = System.currentTimeMillis() - SceneSettings.getInstance().getLastShownTime();

        return elapsed < ruleBean.cooldownMinutes * 60 * 1000;
    }
}
