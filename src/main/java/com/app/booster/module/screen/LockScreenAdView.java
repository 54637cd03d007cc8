package com.app.booster.module.screen;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The render view of the native ad of the lock screen; it stays empty until an ad is bound to it.
 */
public class LockScreenAdView extends FrameLayout {

    public LockScreenAdView(Context context) {
        super(context);
    }
}
