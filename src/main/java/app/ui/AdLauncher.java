package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.milavia.ad.sdk.FunAdLoadListener;
import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.FunAdSlot;

/**
 * Asks the ad SDK for the lock screen's native ad (AdHost.nativeKey) into a container; the listener hears
 * onAdLoaded, or onAdFailed when the SDK has none or ads are off.
 */
public final class AdLauncher {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AdLauncher() {
    }

    public static void showAd(ViewGroup container, AdHost.AdListener2 listener) {
        if (AdGuard.isBlocked() || container == null) {
            if (listener != null) mainHandler.post(listener::onAdFailed);
            return;
        }
        FunAdSlot slot = new FunAdSlot.Builder().setSid(AdHost.nativeKey).setExpressWidth(container.getWidth()).build();
        FunAdSdk.getAdFactory().loadAd(container.getContext(), slot, new FunAdLoadListener() {
            @Override
            public void onAdLoaded(String sid) {
                if (listener != null) listener.onAdLoaded();
            }

            @Override
            public void onError(String sid) {
                if (listener != null) listener.onAdFailed();
            }
        });
    }
}
