package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.orange.apple.R;
import com.orange.apple.SlideUpLockScreen;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class LockScreenFragment extends Fragment implements View.OnClickListener {

    private static final int MSG_TIME_TICK = 6;
    private static final int MSG_AD_TIMEOUT = 7;
    private static final int MSG_SHOW_AD = 8;
    public static final String DEFAULT_PLACEMENT =  StringDecoder.decode("");
    private static final String TAG = StringDecoder.decode("")+ LockScreenActivity.class.getSimpleName();

    private int lockStyle;
    private long lastShowTime;
    private long lastAdLoadedTime;
    private long lastPauseTime;
    private final AtomicInteger showAttempts = new AtomicInteger();

    private String placement;
    private String defaultPlacement;
    private AdCallback adCallback;

    private final Handler handler = new LockScreenHandler(this);

    private TextView closeView;
    private FrameLayout adFrame;
    private LinearLayout pageContent;

    private ViewGroup adContainer;
    private SlideUpLockScreen slideLockView;

    public LockScreenFragment() {}

    private void showAdIfAvailable() {
        if (AdHost.getInstance(getContext()).isEnabled() &&
             AdHost.getInstance(getContext()).getPlacementState(defaultPlacement).enabled) {
             AdHost.getInstance(getContext()).showPlacementAd(getActivity(), adFrame, defaultPlacement, StringDecoder.decode(""), null);
        }
    }


    public static final class AdCallback implements AdHost.AdListener2 {
        private final WeakReference<LockScreenFragment> activityRef;

        public AdCallback(LockScreenFragment activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onAdShown() {}

        @Override
        public void onAdClicked() {
            LockScreenFragment activity = activityRef.get();
            if (activity != null) {
                Activity r = activity.getActivity();
                if (r != null && !r.isFinishing() && !r.isDestroyed()) {
                    r.finish();
                }
            }
        }

        @Override
        public void onAdLoaded() {
            if (Logger3.debug) Logger3.log(getLogTag(), StringDecoder.decode(""));
            LockScreenFragment activity = activityRef.get();
            if (activity == null || activity.getContext() == null) return;
            setLastAdLoadedTime(activity, System.currentTimeMillis());
            getShowAttempts(activity).set(0);
            getAdContainer(activity).setBackgroundColor(activity.getContext().getResources().getColor(R.color.color_white));
        }

        @Override
        public void onAdClosed() {}

        @Override
        public void onAdRetryNeeded() {
            if (Logger3.debug) Logger3.log(getLogTag(), StringDecoder.decode(""));
            LockScreenFragment activity = activityRef.get();
            if (activity == null) return;
            Activity r = activity.getActivity();
            if (r == null) return;
            if (r.isFinishing()) return;
            if (r.isDestroyed()) return;
            Handler handler1 = getHandler(activity);
            handler1.sendEmptyMessageDelayed(MSG_AD_TIMEOUT, 1000);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.lock_screen_switch) {
            closeView.setVisibility(closeView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (view.getId() == R.id.tx_close) {
            AdHost.getInstance(getContext()).closeLockScreen(getActivity());
            closeView.setVisibility(View.GONE);
        } else if (view.getId() == R.id.page_content) {
            closeView.setVisibility(View.GONE);
        } else if (view.getId() == R.id.mem_boost) {
            LockScreenTracker.logEvent(requireActivity().getApplicationContext(), StringDecoder.decode(""), StringDecoder.decode(""));
            AdHost.getInstance(getContext()).openFeature(LockFeature.MEM_BOOST);
            finishLockScreen();
        } else if (view.getId() == R.id.cool_cpu) {
            LockScreenTracker.logEvent(requireActivity().getApplicationContext(), StringDecoder.decode(""), StringDecoder.decode(""));
            AdHost.getInstance(getContext()).openFeature(LockFeature.CPU_COOL);
            finishLockScreen();
        } else if (view.getId() == R.id.battery_save) {
            LockScreenTracker.logEvent(requireActivity().getApplicationContext(), StringDecoder.decode(""), StringDecoder.decode(""));
            AdHost.getInstance(getContext()).openFeature(LockFeature.BATTERY_SAVER);
            finishLockScreen();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lock_screen, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
        if (slideLockView != null) {
            slideLockView.setUnlockListener(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (Logger3.debug) Logger3.log(TAG, StringDecoder.decode(""));

        if (getActivity().isFinishing()) {
            return;
        }

        long currentTimeMillis = System.currentTimeMillis();
        if (lastPauseTime != 0) {
            long diff = currentTimeMillis - lastPauseTime;
            if (diff > TimeUnit.SECONDS.toMillis(10) || showAttempts.get() > MAX_RETRY) {

                if (Logger3.debug) Logger3.log(TAG, StringDecoder.decode(""));

                showAttempts.set(0);
                showAd();
                showAdIfAvailable();
            } else {
                return;
            }
        }

        lastPauseTime = currentTimeMillis;
    }

    @Override
    public void onResume() {
        super.onResume();
        reportScreenOn();

        long currentTimeMillis = System.currentTimeMillis();

        if (Logger3.debug) Logger3.log(TAG, StringDecoder.decode(""));

        if ((showAttempts.get() > MAX_RETRY) ||
                (lastAdLoadedTime > 0 && currentTimeMillis - lastAdLoadedTime > TimeUnit.MINUTES.toMillis(20))) {

            if (Logger3.debug) Logger3.log(TAG, StringDecoder.decode(""));

            showAttempts.set(0);
            showAd();
            showAdIfAvailable();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (Logger3.debug) Logger3.log(TAG, StringDecoder.decode(""));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        updateDate(view);
        updateTime();

        this.adContainer = view.findViewById(R.id.lock_screen_ad);
        this.adFrame = view.findViewById(R.id.fl_ad_lock_screen);
        this.closeView = view.findViewById(R.id.tx_close);
        this.pageContent = view.findViewById(R.id.page_content);
        this.slideLockView = view.findViewById(R.id.suls_lock_screen_parent);

        view.findViewById(R.id.mem_boost).setOnClickListener(this);
        view.findViewById(R.id.cool_cpu).setOnClickListener(this);
        view.findViewById(R.id.battery_save).setOnClickListener(this);

        view.findViewById(R.id.lock_screen_switch).setOnClickListener(this);
        this.closeView.setOnClickListener(this);
        this.pageContent.setOnClickListener(this);

        SettingsStore2.getInstance(getContext()).setLastShownTime(System.currentTimeMillis());

        int lockStyleId = AdHost.getInstance(getContext()).getStyleConfig(AdHost.lockPlacement).style;
        this.lockStyle = lockStyleId;

        this.placement = lockStyle == 1 ? AdHost.placementStyleOne :
                lockStyle == 2 ? AdHost.placementStyleTwo : AdHost.lockPlacement;

        this.defaultPlacement = AdHost.extraPlacement;

        LockedAppRegistry.onShow(placement);
        this.adCallback = new AdCallback(LockScreenFragment.this);
        showAd();
        showAdIfAvailable();

        this.slideLockView.setUnlockListener(new SlideUpLockScreen.OnUnlockListener() {
            @Override
            public void onUnlock() {
                LockScreenTracker.logEvent(requireActivity().getApplicationContext(), StringDecoder.decode(""), StringDecoder.decode(""));
            }
        });
    }

    public void finishLockScreen() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();

            LockedAppRegistry.onFinish(placement);

            if (LockedAppRegistry.needsReload(placement)) {
                AdHost.getInstance(activity).loadAd(placement);
            }

            if (AdHost.getInstance(getContext()).getPlacementState(defaultPlacement).enabled) {
                AdHost.getInstance(activity).loadAd(defaultPlacement);
            }
        }
    }

    public void updateTime() {
        View activity = getView();
        if (activity == null) return;
        Calendar instance = Calendar.getInstance();
        String nowTime = String.format(Locale.US, StringDecoder.decode(""),
                instance.get(Calendar.HOUR_OF_DAY), instance.get(Calendar.MINUTE));

        ((TextView) activity.findViewById(R.id.tv_now_time)).setText(nowTime);

        handler.sendEmptyMessageDelayed(MSG_TIME_TICK, 1000);
    }

    public void updateDate(View view) {
        long now = System.currentTimeMillis();

        String month = DateUtils.formatDateTime(getContext(), now, DateUtils.FORMAT_SHOW_YEAR);
        String weekInfo = DateUtils.formatDateTime(getContext(), now, DateUtils.FORMAT_SHOW_WEEKDAY);

        TextView weekView = view.findViewById(R.id.tv_week_info);
        ((TextView) view.findViewById(R.id.tv_month)).setText(month);
        weekView.setText(weekInfo);
    }


    private void reportScreenOn() {
        PowerManager powerManager = (PowerManager) getActivity().getSystemService(StringDecoder.decode(""));
        if (powerManager.isScreenOn() &&
                System.currentTimeMillis() - lastShowTime > 1000) {

            JSONObject jsonObject = new JSONObject();
            try {jsonObject.put(StringDecoder.decode(""), AdHost.reportSource);} catch (JSONException ignore) {}
            LockScreenTracker.trackAction(getContext().getApplicationContext(), 3);
            SettingsStore2.getInstance(getContext()).setLastShownTime(System.currentTimeMillis());
            SettingsStore2.getInstance(getContext()).setShowCount(SettingsStore2.getInstance(getContext()).getShowCount() + 1);
            LockScreenTracker.logJsonEvent(getContext().getApplicationContext(), StringDecoder.decode(""), jsonObject);
            lastShowTime = System.currentTimeMillis();
        }
    }

    public static class LockScreenHandler extends Handler {
        private final WeakReference<LockScreenFragment> activityRef;

        public LockScreenHandler(LockScreenFragment activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            LockScreenFragment activity = activityRef.get();
            if (activity == null) return;
            Activity r = activity.getActivity();
            if (r == null) return;
            if (r.isFinishing()) return;
            if (r.isDestroyed()) return;

            switch (msg.what) {
                case MSG_TIME_TICK:
                    activity.updateTime();
                    break;
                case MSG_AD_TIMEOUT:
                    getHandler(activity).removeMessages(MSG_AD_TIMEOUT);
                    retryShowAd(activity);
                    break;
                case MSG_SHOW_AD:
                    getHandler(activity).removeMessages(MSG_SHOW_AD);
                    AdHost.getInstance(activity.getContext()).showContainerAd(activity.getContext(),
                            getAdContainer(activity),getAdCallback(activity));
                    break;
            }
        }
    }

    public static Handler getHandler(LockScreenFragment i) {
        return i.handler;
    }

    public static void retryShowAd(LockScreenFragment i) {
        i.attemptShowAd();
    }

    private static final int MAX_RETRY = 3;


    private void attemptShowAd() {
        int attempts = showAttempts.incrementAndGet();
        if (attempts > MAX_RETRY) {
            return;
        }

        if (Logger3.debug) Logger3.log(TAG, StringDecoder.decode("")+ showAttempts.get());

        showAd();
    }

    private void showAd() {

        if (Logger3.debug) Logger3.log(TAG, StringDecoder.decode("")+ lockStyle);

        if (lockStyle == 1) {
            if (AdHost.getInstance(getContext()).isAvailable(getContext())) {
                AdHost.getInstance(getContext()).showContainerAd(getContext(), adContainer, adCallback);
                return;
            }
        } else if (lockStyle != 2) {
            AdHost.getInstance(getContext()).loadAndShowAd(getActivity(), adContainer, AdHost.lockPlacement, StringDecoder.decode(""), false, adCallback);
            return;
        }
        // Style 2, and style 1 without an available ad, use the placement ad.
        AdHost.getInstance(getContext()).showPlacementAd(getActivity(), adContainer, placement, DEFAULT_PLACEMENT, adCallback);
    }

    public static ViewGroup getAdContainer(LockScreenFragment i) {
        return i.adContainer;
    }

    public static AdCallback getAdCallback(LockScreenFragment i) {
        return i.adCallback;
    }

    public static String getLogTag() {
        return TAG;
    }

    public static long setLastAdLoadedTime(LockScreenFragment i, long j) {
        i.lastAdLoadedTime = j;
        return j;
    }

    public static AtomicInteger getShowAttempts(LockScreenFragment i) {
        return i.showAttempts;
    }
}
