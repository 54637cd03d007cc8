package com.app.booster.ui.similar_image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.ui.PreferenceBinding;

/** A settings row (similar_imagelist_header's auto-filter switch): the preference layout. */
public class DxPreference extends FrameLayout {
    public DxPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        PreferenceBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
