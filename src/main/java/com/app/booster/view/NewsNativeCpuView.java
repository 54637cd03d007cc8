package com.app.booster.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import app.ui.DialogBuilder;
import app.ui.StringDecoder;
import app.ui.TimeFormatter;

public class NewsNativeCpuView extends NativeCPUView {
    public static final String TAG = StringDecoder.decode("");

    public NewsNativeCpuView(Context context) {
        super(context);
    }

    public NewsNativeCpuView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public NewsNativeCpuView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override // com.app.booster.view.NativeCPUView
    public void renderLayout(DialogBuilder dialogBuilder) {
        if (dialogBuilder != null) {
            StringDecoder.decode("").equalsIgnoreCase(this.type);
            boolean equalsIgnoreCase = StringDecoder.decode("").equalsIgnoreCase(this.type);
            loadImage(this.topTextView, dialogBuilder, this.title, 1);
            this.videoPlayIcon.setVisibility(equalsIgnoreCase ? 0 : 8);
            loadImage(this.bottomFirstTextView, dialogBuilder, this.sourceText, 1);
            loadImage(this.bottomSecondTextView, dialogBuilder, this.timeText, 1);
            if (TextUtils.isEmpty(this.secondImageUrl) || TextUtils.isEmpty(this.thirdImageUrl)) {
                this.oldVideoPlayIcon.setVisibility(8);
                this.bigImageView.setVisibility(8);
                this.topTextView.setVisibility(8);
                this.newLayout.setVisibility(0);
                loadImage(this.newTopTextView, dialogBuilder, this.title, 1);
                loadImage(this.newBottomFirstText, dialogBuilder, this.sourceText, 1);
                loadImage(this.newBottomSecondText, dialogBuilder, this.timeText, 1);
                this.bottomLayout.setVisibility(8);
                this.bottomFirstTextView.setVisibility(8);
                this.bottomSecondTextView.setVisibility(8);
                this.threeImageLayout.setVisibility(8);
                this.leftImageView.setVisibility(8);
                this.midImageView.setVisibility(8);
                this.rightImageView.setVisibility(8);
                if (equalsIgnoreCase) {
                    loadImage(this.newBigImageView, dialogBuilder, this.firstImageUrl, 2);
                    this.videoCountCard.setVisibility(0);
                    this.videoCountText.setText(TimeFormatter.formatDuration(this.duration));
                    return;
                }
                loadImage(this.newBigImageView, dialogBuilder, this.firstImageUrl, 2);
                return;
            }
            loadImage(this.leftImageView, dialogBuilder, this.firstImageUrl, 2);
            loadImage(this.midImageView, dialogBuilder, this.secondImageUrl, 2);
            loadImage(this.rightImageView, dialogBuilder, this.thirdImageUrl, 2);
            this.bigImageView.setVisibility(8);
            this.newLayout.setVisibility(8);
        }
    }
}
