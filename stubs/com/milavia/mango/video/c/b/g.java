package com.milavia.mango.video.c.b;

import android.content.Context;

/** Stand-in for the short-video SDK's video view type: no video, no data, nothing sent. */
public interface g {
    Context getContext();

    /** Releases the video. */
    void h0();

    /** Whether the video plays. */
    boolean f0();
}
