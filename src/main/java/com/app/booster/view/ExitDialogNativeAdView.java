package com.app.booster.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The render view of the native ad of the exit dialog; it stays empty until an ad is bound to it.
 */
public class ExitDialogNativeAdView extends FrameLayout {

    public ExitDialogNativeAdView(Context context) {
        super(context);
    }
}
