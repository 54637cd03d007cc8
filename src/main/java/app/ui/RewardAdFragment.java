package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class RewardAdFragment extends BaseAdFragment {
    public boolean adClicked = false;
    public boolean shownAfterClick = false;
    public boolean adDisplayed = false;
    private final int delayMillis = 3000;
    private final WeakHandler handler2 = new WeakHandler(this);
    public static final int MSG_TIMEOUT = 6834;

    @Override
    public void showAdOrFallback() {
        handler2.removeMessages(MSG_TIMEOUT);
        if (getView() == null) return;
        if (!adDisplayed) {
            adDisplayed = true;
            super.showAdOrFallback();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning after an ad click shows the content right away; otherwise it follows after a delay.
        if (adClicked && !shownAfterClick) {
            showAdOrFallback();
            shownAfterClick = true;
        }
        handler2.sendEmptyMessageDelayed(MSG_TIMEOUT, delayMillis);
    }

    @Override
    public AdManager3.AdEventListener getAdListener() {
        return new AdManager3.AdEventListener() {
            @Override
            public void onRewarded() {
            }

            @Override
            public void onAdShown() {
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onAdError(int errorCode, String msg) {
            }
            @Override
            public void onAdShowError(int errorCode, String msg) {
            }
            @Override
            public void onAdLoaded(boolean loadedState) {

            }
        };
    }

    public static class WeakHandler extends Handler {
        private final WeakReference<RewardAdFragment> activityRef;

        public WeakHandler(RewardAdFragment fragmentRef) {
            super(Looper.getMainLooper());
            activityRef = new WeakReference<>(fragmentRef);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_TIMEOUT) {
                RewardAdFragment fragmentRef = activityRef.get();
                if (fragmentRef != null && fragmentRef.getView() != null) {
                    fragmentRef.showAdOrFallback();
                }
            }
        }
    }
}
