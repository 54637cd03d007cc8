package com.app.booster.module.screen;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The render view of the native ad of the lock screen (new style); it stays empty until an ad is bound to it.
 */
public class NewStyleLockAdView extends FrameLayout {

    public NewStyleLockAdView(Context context) {
        super(context);
    }
}
