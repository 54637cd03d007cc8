package app.ui;

import android.content.Context;

/** AdPlacement under the names AdTaskLauncher uses. */
public abstract class AdTaskBase extends AdPlacement {

    public final String TAG = logTag;
    public final OrderCallback adConfig = loadedWhat;
    public final SplashAdLoader.LoadCallback adListener = failedWhat;
    public String adUnit = "";

    public abstract boolean prepareAdUnit();

    public abstract String getAdUnitType();

    public abstract void requestAd();

    public abstract void onAdShown(OrderRequest orderRequest);

    public abstract void onAdClosed(OrderRequest orderRequest);

    @Override
    public boolean isAvailable() {
        return prepareAdUnit();
    }

    @Override
    public String getPlacement() {
        return getAdUnitType();
    }

    @Override
    public void loadAd() {
        requestAd();
    }

    @Override
    public void onOrderRequested(OrderRequest orderRequest) {
        onAdShown(orderRequest);
    }

    @Override
    public void onOrderCancelled(OrderRequest orderRequest) {
        onAdClosed(orderRequest);
    }

    public boolean isConfigured(Context context) {
        return needsOrder(context);
    }

    public void finish() {
        adUnit = "";
        onFallback();
    }
}
