/*
 * Ad placement that decides whether a KYC order screen may be shown and then launches it.
 * checkEligibility runs its checks in order: settings and rule present, manager initialised, rule
 * enabled, scene supported, quota left, cooldown over, limit not reached. It returns an empty
 * string at the first check that fails. isAvailable stores that result in reason, and loadAd uses
 * reason to choose the key before starting a SplashAdLoader. The order callbacks then either open
 * the screen or fall back, so isAvailable must run before loadAd.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.xyz.dom.activity.KYCOrderUWActivity;

public class KycOrderHelper extends AdPlacement {

    /**
     * These two keys are used as report names when the configuration is missing or the rule is
     * disabled.
     */
    private String primaryKey = StringDecoder.decode("");
    private String secondaryKey = StringDecoder.decode("");


    /**
     * Compares the time since the last showing with the rule's cooldown in milliseconds. For
     * example, a 10-minute cooldown is 600000 ms, so a showing 300000 ms ago is still within it.
     */
    public static boolean isWithinCooldown() {
        SceneSettings.AdRule adRule = SceneSettings.adRules.get(StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - SceneSettings.getInstance().getLastShownTime();

        return elapsed < adRule.cooldownMinutes * 60 * 1000;
    }

    /**
     * An empty return means not eligible. Each failed check logs and returns immediately, so later
     * checks are never reached.
     */
    public String checkEligibility(Context context) {
        SceneSettings settings = SceneSettings.getInstance();
        SceneSettings.AdRule rule = SceneSettings.adRules.get(StringDecoder.decode(""));
        if (settings == null || rule == null) {
            Logger3.logWarning(logTag, StringDecoder.decode(""));
            StatsReporter.reportNamed(primaryKey, StringDecoder.decode(""));
            StatsReporter.reportSlot(primaryKey, StringDecoder.decode(""));
            return "";
        }

        AdManager3 manager = AdManager3.forContext(context);
        if (!manager.isInitialized()) {
            StatsReporter.reportNamed(StringDecoder.decode(""), StringDecoder.decode(""));
            StatsReporter.reportSlot(StringDecoder.decode(""), StringDecoder.decode(""));
            return "";
        }

        // Settings are refreshed only after the configuration and manager checks pass, and before
        // the remaining checks read them.
        settings.refresh();
        if (!rule.isEnabled()) {
            Logger3.logWarning(logTag, StringDecoder.decode(""));
            StatsReporter.reportNamed(secondaryKey, StringDecoder.decode(""));
            StatsReporter.reportSlot(secondaryKey, StringDecoder.decode(""));
            return "";
        }

        if (!SceneSettings.getInstance().isSupported()) {
            Logger3.logInfo(logTag, StringDecoder.decode(""));
            StatsReporter.reportNamed(StringDecoder.decode(""), StringDecoder.decode(""));
            StatsReporter.reportSlot(StringDecoder.decode(""), StringDecoder.decode(""));
            return "";
        }

        // Unlike the other checks, running out of quota only logs and sends no stats reports.
        if (!settings.hasRemainingQuota()) {
            Logger3.logWarning(logTag, StringDecoder.decode(""));
            return "";
        }

        if (isWithinCooldown()) {
            Logger3.logInfo(logTag, StringDecoder.decode(""));
            StatsReporter.reportNamed(StringDecoder.decode(""), StringDecoder.decode(""));
            StatsReporter.reportSlot(StringDecoder.decode(""), StringDecoder.decode(""));
            return "";
        }

        if (!SceneSettings.getInstance().isWithinLimit(context)) {
            Logger3.logInfo(logTag, StringDecoder.decode(""));
            StatsReporter.reportNamed(StringDecoder.decode(""), StringDecoder.decode(""));
            StatsReporter.reportSlot(StringDecoder.decode(""), StringDecoder.decode(""));
            return "";
        }

        // The non-empty result is kept as reason and later passed to resolveKey in loadAd.
        return StringDecoder.decode("");
    }

    private void openKycOrder(Context context, Bundle extras, String source) {
        // The verification check applies when no order is needed or the status says one is
        // required. In that case an unverified status is reported with index 2, onFallback runs
        // and nothing is launched. When an order is needed and not required, launching goes ahead
        // without the check.
        if (!needsOrder(appContext) || AdManager3.forContext(appContext).getStatus().isRequired()) {
            if (!AdManager3.forContext(context).getStatus().isVerified()) {
                StatsReporter.reportWithIndex(StringDecoder.decode(""), source, StringDecoder.decode(""), 2);
                onFallback();
                return;
            }
        }

        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        intent.setClass(context, KYCOrderUWActivity.class);
        // NEW_TASK is required for startActivity from a non-Activity context. NO_ANIMATION
        // suppresses the transition.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        if (extras != null) {
            // Extras are added after the decoded extra above, so a caller value under the same
            // name replaces it.
            intent.putExtras(extras);
        }

        StatsReporter.reportSource(StringDecoder.decode(""), source);

        // The status is reset before the launch, so the launch starts from a cleared status.
        AdManager3.forContext(context).getStatus().reset();
        AdManager3.forContext(context).getStatus().launch(context, KYCOrderUWActivity.class, intent);
    }

    @Override
    public boolean isAvailable() {
        // Has a side effect: it overwrites reason, which loadAd reads.
        reason = checkEligibility(appContext);
        return !TextUtils.isEmpty(reason);
    }

    @NonNull
    @Override
    public String getPlacement() {
        return StringDecoder.decode("");
    }

    @Override
    public void loadAd() {
        StatsReporter.reportToggle(StringDecoder.decode(""), false);

        AdManager3 adManager = AdManager3.forContext(appContext);
        // resolveKey returns a pair, and only its first element is used as the key to request.
        String key = (String) SceneSettings.resolveKey(reason, adManager.getConfig().primaryKey, adManager.getConfig().secondaryKey).first;

        // True when the resolved key differs from the configured primary key. It is sent both in
        // the extras and to start.
        boolean keyChanged = !TextUtils.equals(key, adManager.getConfig().primaryKey);
        StatsReporter.reportTarget(StringDecoder.decode(""), key, StringDecoder.decode(""));
        Bundle extras = new Bundle();
        extras.putBoolean(StringDecoder.decode(""), keyChanged);

        OrderRequest request = new OrderRequest(appContext, key, StringDecoder.decode(""), extras, "", false);
        new SplashAdLoader(request, loadedWhat, failedWhat).start(keyChanged);
    }

    /**
     * Runs when an order request comes back. It opens the KYC screen with the request's context,
     * extras and key, and uses the key as the report source.
     */
    @Override
    public void onOrderRequested(OrderRequest orderRequest) {
        StatsReporter.reportTarget(StringDecoder.decode(""), orderRequest.getKey(), StringDecoder.decode(""));
        openKycOrder(orderRequest.getContext(), orderRequest.getExtras(), orderRequest.getKey());
    }

    /**
     * A cancelled request is reported and handled by the shared fallback.
     */
    @Override
    public void onOrderCancelled(OrderRequest orderRequest) {
        StatsReporter.reportTarget(StringDecoder.decode(""), orderRequest.getKey(), StringDecoder.decode(""));
        onFallback();
    }


}
