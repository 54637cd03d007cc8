package app.ui;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * A scene ("order") trigger: when the scene is available it loads the scene's ad (SplashAdLoader); a loaded ad
 * opens the scene's screen (onOrderRequested), a failed one falls back (onOrderCancelled). Nothing in the app
 * runs a trigger yet.
 */
public abstract class AdPlacement {

    public final Context appContext = AdManager3.getContext();
    /** Why the scene is available (empty: it is not). */
    public String reason = "";
    public final String logTag = KycOrderLauncher.TAG + getClass().getSimpleName();
    public final OrderCallback loadedWhat = this::onOrderRequested;
    public final SplashAdLoader.LoadCallback failedWhat = this::onOrderCancelled;

    public abstract boolean isAvailable();

    public abstract String getPlacement();

    public abstract void loadAd();

    public abstract void onOrderRequested(OrderRequest orderRequest);

    public abstract void onOrderCancelled(OrderRequest orderRequest);

    /** Runs the trigger once; false when the scene is not available. */
    public boolean trigger() {
        if (!isAvailable()) {
            return false;
        }
        loadAd();
        return true;
    }

    /** Whether the scene screen may open from the background (display over other apps, from Android 10). */
    public boolean needsOrder(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Settings.canDrawOverlays(context);
    }

    /** The trigger ends without its scene. */
    public void onFallback() {
        Logger3.info(logTag, "fallback " + getPlacement());
        reason = "";
    }
}
