package com.app.booster.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The render view of the native ad of the news result page; it stays empty until an ad is bound to it.
 */
public class HotNewsResultNativeAdView extends FrameLayout {

    public HotNewsResultNativeAdView(Context context) {
        super(context);
    }
}
