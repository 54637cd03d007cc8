package com.app.booster.ad;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import app.ui.RiskPolicyRegistry;

/**
 * The view a loader renders native ads into. configure() asks its listener for the first ad.
 */
public class AutoRefreshRenderAdView extends FrameLayout {

    private RefreshListener listener;

    public AutoRefreshRenderAdView(Context context) {
        super(context);
    }

    public void setListener(RefreshListener listener) {
        this.listener = listener;
    }

    public void configure(Activity activity, RiskPolicyRegistry.RiskPolicy policy) {
        if (listener != null) {
            listener.onRefresh(true);
        }
    }

    public interface RefreshListener {
        /** Loads an ad into the view; force skips the cached one. */
        void onRefresh(boolean force);
    }
}
