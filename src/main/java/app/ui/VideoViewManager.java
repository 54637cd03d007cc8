package app.ui;

import android.app.Application;

import com.milavia.mango.video.c.b.g;

import java.util.LinkedHashMap;

/**
 * VideoViewManager，用于缓存VideoView
 */
public class VideoViewManager {

    private static VideoConfig config;
    private static VideoViewManager instance;
    private LinkedHashMap<String, g> videos;
    private boolean autoRelease;

    public static void initConfig(VideoConfig builder) {
        if (config == null) {
            synchronized (VideoConfig.class) {
                if (config == null) {
                    if (builder == null) {
                        builder = VideoConfig.builder().build();
                    }
                    config = builder;
                }
            }
        }
    }

    public static VideoConfig getConfig() {
        initConfig(null);
        return config;
    }

    private VideoViewManager() {
        videos = new LinkedHashMap<>();
        autoRelease = getConfig().autoRelease;
    }

    public static VideoViewManager getInstance() {
        if (instance == null) {
            synchronized (VideoViewManager.class) {
                if (instance == null) {
                    instance = new VideoViewManager();
                }
            }
        }
        return instance;
    }

    public g getVideo(String key) {
        return videos.get(key);
    }

    public void putVideo(g video, String key) {
        if (!(video.getContext() instanceof Application)) {
            //如果生命周期和key绑定，视频缓存和Activity生命周期无关，那么videoView持有的最好是Application的Context
            //否则会导致内存泄漏，如果key和生命周期无关是可以是Activity的
            LogUtil.warn("The Context of this VideoView is not an Application Context,you must remove it after release,or it will lead to memory leek.");
        }
        g oldVideo = getVideo(key);
        if (oldVideo != null) {
            oldVideo.h0();
            removeVideo(key);
        }
        videos.put(key, video);
    }

    /**
     * 释放key对应的VideoView，isTaskRoot为true时同时移除缓存
     */
    public void releaseVideo(String key, boolean isTaskRoot) {
        g video = getVideo(key);
        if (video != null) {
            video.h0();
            if (isTaskRoot) {
                removeVideo(key);
            }
        }
    }

    /**
     * 移除已缓存的videoView
     */
    public void removeVideo(String key) {
        videos.remove(key);
    }

    public void releaseVideo(String key) {
        releaseVideo(key, true);
    }

    public void setAutoRelease(boolean autoRelease) {
        this.autoRelease = autoRelease;
    }

    public boolean isAutoRelease() {
        return autoRelease;
    }

    public boolean isPlaying(String key) {
        g video = getVideo(key);
        if (video == null) {
            return false;
        }
        return video.f0();
    }
}
