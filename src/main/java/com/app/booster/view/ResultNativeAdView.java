package com.app.booster.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The render view of the native ad of the result screens; it stays empty until an ad is bound to it.
 */
public class ResultNativeAdView extends FrameLayout {

    public ResultNativeAdView(Context context) {
        super(context);
    }
}
