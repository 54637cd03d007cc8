package app.ui;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.graphics.Bitmap;

import com.app.booster.app.BoostApplication;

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

    /** Whether the current live wallpaper is this app's. */
    public static boolean isWallpaperSet() {
        WallpaperInfo info = WallpaperManager.getInstance(BoostApplication.getInstance()).getWallpaperInfo();
        return info != null && BoostApplication.getInstance().getPackageName().equals(info.getPackageName());
    }

    /** Opens the system's live-wallpaper chooser on the app's wallpaper; false when there is none to offer. */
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
