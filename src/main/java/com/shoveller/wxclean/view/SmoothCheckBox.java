package com.shoveller.wxclean.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/** The round check mark of a picture or file cell. */
public class SmoothCheckBox extends AppCompatCheckBox {

    public SmoothCheckBox(Context context) {
        super(context);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the state; the mark is drawn at once, animate or not. */
    public void setChecked(boolean checked, boolean animate) {
        setChecked(checked);
    }
}
