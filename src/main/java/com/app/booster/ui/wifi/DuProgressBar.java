package com.app.booster.ui.wifi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The horizontal progress bar of a network scan card (0 to 100). */
public class DuProgressBar extends ProgressBar {

    public DuProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
