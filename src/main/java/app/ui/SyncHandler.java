package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Answers AdManager2's resource requests from the local ConfigCache, on the main thread; keeps install requests. */
public final class SyncHandler {

    private static SyncHandler instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<SyncRequest> installs = new ArrayList<>();

    private SyncHandler() {
    }

    public static synchronized SyncHandler getInstance() {
        if (instance == null) {
            instance = new SyncHandler();
        }
        return instance;
    }

    /** The cached resource the marker names; null when none. */
    public static SyncedResource selectTask(LoadRequest.Marker marker) {
        return marker == null ? null : ConfigCache.getInstance().getResource(marker.relativePath);
    }

    public void requestSelect(final LoadRequest.Marker marker, final AdManager2.LoadCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onLoaded(selectTask(marker));
            }
        });
    }

    public void sendInstall(SyncRequest request) {
        synchronized (installs) {
            installs.add(request);
        }
    }

    public void sendCallback(String name, AdManager2.EventListener listener) {
        CallbackRegistry.register(name, listener);
    }

    /** An install request: the package, the placement and presenter, and whom to answer. */
    public static class SyncRequest {
        public String packageName;
        public String type;
        public String path;
        public String value;
        public AdManager2.AdCallback config;
    }
}
