package com.app.booster.ui.similar_image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.ui.DxEmptyViewBinding;

/** What the similar pictures screen shows when there is nothing (left) to pick: an image and a line of text. */
public class DXEmptyView extends FrameLayout {

    private final DxEmptyViewBinding binding;

    public DXEmptyView(Context context) {
        this(context, null);
    }

    public DXEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DxEmptyViewBinding.inflate(LayoutInflater.from(context), this);
    }

    public void setTips(CharSequence tips) {
        binding.tipsText.setText(tips);
    }
}
