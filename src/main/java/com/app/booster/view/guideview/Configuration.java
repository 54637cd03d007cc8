package com.app.booster.view.guideview;

import android.view.View;

/** What a guide overlay looks like and how it behaves; Guide fills it, GuideController reads it. */
public class Configuration {

    public View targetView;
    public int targetViewId = -1;
    /** 0-255, the mask's opacity. */
    public int alpha = 255;
    public int maskColorId = android.R.color.black;
    public int corner;
    public int padding;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    /** MaskView.STYLE_RECT or MaskView.STYLE_CIRCLE. */
    public int highlightStyle;
    /** Whether the mask also covers the highlighted target. */
    public boolean overlayTarget;
    /** Whether touches go through the mask instead of dismissing it. */
    public boolean outsideTouchable;
    /** Whether a touch or the back key dismisses the guide. */
    public boolean autoDismiss = true;
    public int enterAnimationId = -1;
    public int exitAnimationId = -1;
}
