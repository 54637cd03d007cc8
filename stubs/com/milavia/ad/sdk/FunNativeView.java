package com.milavia.ad.sdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Stand-in for the ad aggregator SDK's native ad frame (wraps the app's ad layout): no ad, no data, nothing sent. */
public class FunNativeView extends FrameLayout {

    public FunNativeView(Context context) {
        super(context);
    }

    public static FunNativeView inflate(Context context, View adLayout) {
        FunNativeView view = new FunNativeView(context);
        view.addView(adLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
