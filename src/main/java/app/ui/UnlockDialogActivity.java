package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.xyz.dom.R;

import java.lang.ref.WeakReference;
import java.util.Random;

public class UnlockDialogActivity extends AdBaseActivity {
    private static final String logTag = StringDecoder.decode("");
    private static int finishWhat = 10001;
    public static boolean isShowing = false;

    private FrameLayout adContainer2;
    private int delayMillis = 3000;
    private ImageView closeButton;
    private FinishHandler finishHandler = new FinishHandler(this);
    private TextView countText;
    private boolean trackedResume = false;
    private boolean backBlocked = false;
    private Random random = new Random();

    public static int getFinishWhat() { return finishWhat; }

    private void scheduleFinish() {
        Logger3.log(logTag, StringDecoder.decode(""));
        finishHandler.sendEmptyMessageDelayed(finishWhat, delayMillis);
    }

    private void onCloseClicked(View view) {
        this.finish();
        StatsReporter.reportTag(StringDecoder.decode(""));
        this.showInterstitial();
    }

    @Override
    public boolean isAdEligible() {
        return false;
    }

    @Override
    public void showInterstitial() {
        if (!shouldReport) {
            this.scheduleAdShow(AdManager3.getInstance(this.getApplication()).getConfig().interstitialAdId);
        }
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void finish() {
        super.finish();
        OrderReceiver.cachedTimestamp = System.currentTimeMillis();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.loadNativeAd(AdManager3.getInstance(this).getConfig().nativeAdId);
    }

    @Override
    public void onBackPressed() {
        if (!this.backBlocked) {
            scheduleFinish();
            this.showInterstitial();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isShowing = true;
        Logger3.log(logTag, StringDecoder.decode(""));
        this.setContentView(R.layout.activity_un_lock_dialog);
        this.countText = findViewById(R.id.tvCleanNum);
        this.closeButton = findViewById(R.id.ivCloseIcon);
        this.closeButton.setOnClickListener(v -> this.onCloseClicked(v));
        this.countText.setText((this.random.nextInt(1013) + 10) + StringDecoder.decode(""));
        this.adContainer2 = (FrameLayout)this.findViewById(R.id.adContainer);
        View content = this.findViewById(R.id.ll_content);
        ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
        layoutParams.height = -2;
        layoutParams.width = (int) (DisplayUtil.getScreenWidth() * 0.85);
        content.setLayoutParams(layoutParams);
        StatsReporter.reportSingle(StringDecoder.decode(""));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger3.log(logTag, StringDecoder.decode(""));
        isShowing = false;
        AdManager3.getInstance(this).getAdLoader().destroyAd(AdManager3.getInstance(this).getConfig().nativeAdId);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger3.log(logTag, StringDecoder.decode(""));
        if (!this.trackedResume) {
            StatsReporter.reportFlagged(StringDecoder.decode(""), shouldReport);
            this.trackedResume = true;
        }
    }

    public static class FinishHandler extends Handler {
        private static final String logTag = StringDecoder.decode("");
        private WeakReference<Activity> activityRef;

        public FinishHandler(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message message) {
            Logger3.log(logTag, StringDecoder.decode("") + message.what);
            if (message.what == UnlockDialogActivity.getFinishWhat()) {
                Activity activity = this.activityRef.get();
                if (activity instanceof UnlockDialogActivity) {
                    activity.finish();
                }
            }

        }
    }
}
