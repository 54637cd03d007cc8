package com.app.booster.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container AdLoader2 shows an ad in (splash, exit dialog, lock screen).
 */
public class AutoRefreshAdView extends FrameLayout {

    public AutoRefreshAdView(Context context) {
        super(context);
    }

    public AutoRefreshAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The ad shown here is replaced by AdLoader2's next one; the view itself holds no timer. */
    public void startAutoRefresh() {
    }

    /** Drops the ad shown here. */
    public void reset() {
        removeAllViews();
    }
}
