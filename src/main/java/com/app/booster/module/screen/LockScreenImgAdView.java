package com.app.booster.module.screen;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The render view of the native ad of the lock screen (image style); it stays empty until an ad is bound to it.
 */
public class LockScreenImgAdView extends FrameLayout {

    public LockScreenImgAdView(Context context) {
        super(context);
    }
}
