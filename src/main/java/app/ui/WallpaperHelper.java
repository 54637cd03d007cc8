package app.ui;

import android.app.Activity;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's live-wallpaper prompt. The app ships no wallpaper service, so the wallpaper is never the app's
 * and the prompt cannot be shown: callers then go on without it.
 */
public final class WallpaperHelper {

    public interface WallpaperCallback {
        void onResult(boolean enabled);
    }

    private static final List<WallpaperCallback> CALLBACKS = new ArrayList<>();

    private WallpaperHelper() {
    }

    /** Whether the current live wallpaper is this app's: never, as the app has none. */
    public static boolean isWallpaperSet() {
        return false;
    }

    /** Would open the system's live-wallpaper chooser on the app's wallpaper; there is none to offer. */
    public static boolean requestSetWallpaper(Activity activity, int requestCode, Bitmap preview) {
        return false;
    }

    public static synchronized void addCallback(WallpaperCallback callback) {
        CALLBACKS.add(callback);
    }

    public static synchronized void removeCallback(WallpaperCallback callback) {
        CALLBACKS.remove(callback);
    }
}
