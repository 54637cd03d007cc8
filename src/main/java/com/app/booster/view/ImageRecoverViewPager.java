package com.app.booster.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The picture pager of the picture detail page (activity_detail_image): a {@link NoScrollViewPager}. */
public class ImageRecoverViewPager extends NoScrollViewPager {
    public ImageRecoverViewPager(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
