package com.app.booster.ui.wifi;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The render view of the native ad of the network check result; it stays empty until an ad is bound to it.
 */
public class NetworkDetectResultView extends FrameLayout {

    public NetworkDetectResultView(Context context) {
        super(context);
    }
}
