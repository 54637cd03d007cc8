package com.app.booster.ad;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import app.ui.RiskPolicyRegistry;

/**
 * The view a loader renders native ads into. configure() asks its listener for the first ad, then for a fresh one
 * every refreshDelay seconds of the policy while the view is attached (a policy without a delay loads once).
 */
public class AutoRefreshRenderAdView extends FrameLayout {

    private RefreshListener listener;
    private long refreshMillis;
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onRefresh(false);
            }
            postDelayed(this, refreshMillis);
        }
    };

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
        refreshMillis = policy != null ? policy.refreshDelay * 1000L : 0;
        removeCallbacks(refresh);
        if (refreshMillis > 0) {
            postDelayed(refresh, refreshMillis);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(refresh);
        super.onDetachedFromWindow();
    }

    public interface RefreshListener {
        /** Loads an ad into the view; force skips the cached one. */
        void onRefresh(boolean force);
    }
}
