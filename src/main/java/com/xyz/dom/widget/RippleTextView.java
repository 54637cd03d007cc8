package com.xyz.dom.widget;

import android.content.Context;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text button; release() lets go of its ripple when the screen closes. */
public class RippleTextView extends AppCompatTextView {

    public RippleTextView(Context context) {
        super(context);
    }

    public RippleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RippleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void release() {
        if (getBackground() instanceof RippleDrawable) {
            getBackground().setCallback(null);
        }
        clearAnimation();
    }
}
