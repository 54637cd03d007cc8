package com.milavia.mango.video.core.player;

import android.content.Context;

/** Stand-in for the short-video SDK's player control: no ad, no data, nothing sent. */
public interface PlayerControl {
    Context getContext();

    void start();

    void pause();

    boolean isPlaying();

    boolean isMute();

    void setVolume(float left, float right);
}
