package com.milavia.mango.video.sdk;

/** Stand-in for the short-video SDK's entry point (no video, no ad): no ad, no data, nothing sent. */
public final class VideoSdk {

    private static final VideoSdk INSTANCE = new VideoSdk();

    private VideoSdk() {
    }

    public static VideoSdk getInstance() {
        return INSTANCE;
    }

    public void setAdEnable(boolean enable) {
    }

    public void setVideoStartAdConfig(int startAdConfig) {
    }
}
