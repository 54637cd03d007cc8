package com.miui.zeus.mimo.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/** Stand-in for the MiMo ad SDK's video view (a plain VideoView): no ad, no data, nothing sent. */
public class TextureVideoView extends VideoView {

    public TextureVideoView(Context context) {
        super(context);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Resumes playback. */
    public void e() {
        start();
    }

    public void setVolume(float volume) {
    }
}
