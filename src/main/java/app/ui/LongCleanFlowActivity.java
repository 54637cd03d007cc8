package app.ui;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.xyz.dom.R;
import com.xyz.dom.activity.KYCFlowResultActivity;
import com.xyz.dom.activity.KYCFlowVideoActivity;

import java.lang.ref.WeakReference;

public class LongCleanFlowActivity extends BaseAdActivity {

    public static final String AD_TAG = StringDecoder.decode("");
    public static final String EXTRA_HAS_AD = StringDecoder.decode("");
    public static final String ACTION_FINISH = StringDecoder.decode("");
    private static final int WARN_THRESHOLD_MS = 3_000;
    private static final int TICK_MS = 1_000;
    private static final int COUNTDOWN_MS = 5_000;
    private CountDownTimer countDownTimer;
    private FrameLayout adLayout;
    private CloseReceiver closeReceiver;
    private LottieAnimationView cleanAnimation;
    private boolean readyToLeave = false;
    private boolean userDismissed = false;
    private boolean exitStarted = false;
    private TextView tipText;
    private String adUnitId;

    private void setupViews() {
        countDownTimer = new CountDownTimer(COUNTDOWN_MS, TICK_MS) {
            @Override
            public void onTick(long millisUntilFinished) {
                Logger3.info(tag, StringDecoder.decode("") + millisUntilFinished + StringDecoder.decode("") + readyToLeave);
                if (millisUntilFinished <= WARN_THRESHOLD_MS && !readyToLeave) {
                    readyToLeave = true;
                }
            }

            @Override
            public void onFinish() {
                Logger3.info(tag, StringDecoder.decode("") + readyToLeave);
                advanceFlow();
            }
        };

        StatsReporter.reportTriple(source, StringDecoder.decode(""), StringDecoder.decode(""));

        String layoutAdUnitId = AdManager3.get(this).getConfig().flowAdUnitId;
        adLayout = this.findViewById(R.id.ad_layout);
        adLayout.setTag(AD_TAG);
        AdManager3.get(this).getAdLoader().showNativeAd(this,
                adLayout,
                layoutAdUnitId,
                source + StringDecoder.decode(""),
                null,
                new NativeAdEventListener(this, layoutAdUnitId));

        tipText = this.findViewById(R.id.tip_text);
        cleanAnimation = this.findViewById(R.id.clean_lottie);

        this.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);

        AppConfig.AdRule rule = AppConfig.adRules.get(StringDecoder.decode(""));
        // noinspection ConstantConditions
        HandlerUtils.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        LongCleanFlowActivity.this.findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                },
                (long) (rule.closeDelaySeconds * 1000.0F));

        String animName = StringDecoder.decode("");
        String animFolder = StringDecoder.decode("");

        int tipRes = R.string.five_trash_clean_ing;

        if (StringDecoder.decode("").equals(source)
                || StringDecoder.decode("").equals(source)
                || StringDecoder.decode("").equals(source)) {
            animName = StringDecoder.decode("");
            animFolder = StringDecoder.decode("");
            tipRes = R.string.five_trash_boost_ing;
        } else if (StringDecoder.decode("").equals(source)
                || StringDecoder.decode("").equals(source)) {
            animFolder = StringDecoder.decode("");
            animName = StringDecoder.decode("");
            tipRes = R.string.five_trash_battery_ing;
        } else if (StringDecoder.decode("").equals(source)) {
            animFolder = StringDecoder.decode("");
            animName = StringDecoder.decode("");
            tipRes = R.string.five_trash_net_ing;
        } else if (StringDecoder.decode("").equals(source)) {
            animFolder = StringDecoder.decode("");
            animName = StringDecoder.decode("");

            String charging = getIntent().getStringExtra(StringDecoder.decode(""));
            if (StringDecoder.decode("").equals(charging)) {
                tipRes = R.string.five_trash_recharging_tip;
            } else if (StringDecoder.decode("").equals(charging)) {
                tipRes = R.string.five_trash_recharge_protect_tip;
            }
        }

        tipText.setText(tipRes);
        cleanAnimation.setAnimation(animName);
        cleanAnimation.setImageAssetsFolder(animFolder);
        cleanAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        cleanAnimation.playAnimation();

        adUnitId = AppConfig.getString(AppConfig.getInstance().getFlowAdKey(), "");
        loadAd(adUnitId, new AdLoadListener(this, adUnitId));
    }

    private void onCloseClicked(View view) {
        onBackPressedCustom();
    }

    private void advanceFlow() {
        Logger3.info(tag, StringDecoder.decode("") + readyToLeave + StringDecoder.decode("") + userDismissed);
        if (readyToLeave && !exitStarted) {
            exitStarted = true;
            readyToLeave = false;

            boolean hasCachedAd = !TextUtils.isEmpty(adUnitId) && AdManager3.get(this).getAdLoader().isAdReady(adUnitId);

            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }

            if (hasCachedAd) {
                Intent intent = new Intent(this, KYCFlowVideoActivity.class);

                Bundle bundle = this.getIntent().getExtras();
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                if (userDismissed) {
                    intent.putExtra(StringDecoder.decode(""), false);
                }
                intent.putExtra(StringDecoder.decode(""), adUnitId);

                AdManager3.get(this).getAdLoader().startActivity(this, KYCFlowVideoActivity.class, intent);

                if (userDismissed) {
                    finish();
                }

            } else {    // no ad

                if (!userDismissed) {
                    Intent intent = new Intent(this, KYCFlowResultActivity.class);
                    intent.putExtra(EXTRA_HAS_AD, !TextUtils.isEmpty(adUnitId));

                    Bundle bundle = this.getIntent().getExtras();
                    if (bundle != null) {
                        intent.putExtras(bundle);
                    }
                    intent.putExtra(StringDecoder.decode(""), adUnitId);
                    AdManager3.get(this).getAdLoader().startActivity(this, KYCFlowResultActivity.class, intent);
                    return;
                }

                finish();
            }
        }
    }

    @Override
    public void onBackPressedCustom() {
        super.onBackPressedCustom();

        if (!exitStarted) {
            userDismissed = true;
            readyToLeave = true;
            advanceFlow();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            AndroidVersionFixer.apply(this);
        }

        setContentView(R.layout.activity_long_flow_clean);

        closeReceiver = new CloseReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_FINISH);
        registerReceiver(closeReceiver, filter);

        setupViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (closeReceiver != null) {
            unregisterReceiver(closeReceiver);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        setIntent(intent);

        tipText = null;
        cleanAnimation.cancelAnimation();
        cleanAnimation = null;
        adLayout = null;


        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        userDismissed = false;
        exitStarted = false;
        readyToLeave = false;

        setupViews();
    }

    public static class NativeAdEventListener implements AdManager3.AdEventListener {
        private final String adUnitId;
        private final WeakReference<LongCleanFlowActivity> weakRef;

        public NativeAdEventListener(LongCleanFlowActivity activity, String adUnitId) {
            this.weakRef = new WeakReference<>(activity);
            this.adUnitId = adUnitId;
        }

        @Override
        public void onAdShown() {
        }

        @Override
        public void onAdClicked() {
            BaseAdActivity activity = weakRef.get();
            if (activity == null) {
                return;
            }

            StatsReporter.reportTriple(activity.source, StringDecoder.decode(""), StringDecoder.decode(""));
        }

        @Override
        public void onAdShowFailed(int i, String s) {

        }

        @Override
        public void onVolumeChanged(boolean b) {

        }

        @Override
        public void onAdClose() {
        }

        @Override
        public void onRewarded() {
        }

        @Override
        public void onAdLoadFailed(int i, String s) {
        }
    }

    public static class AdLoadListener implements AdManager3.AdListener {
        private final String adUnitId;
        private final WeakReference<LongCleanFlowActivity> weakRef;

        public AdLoadListener(LongCleanFlowActivity activity, String adUnitId) {
            this.weakRef = new WeakReference<>(activity);
            this.adUnitId = adUnitId;
        }

        @Override
        public void onAdLoaded() {
            Logger3.info(KycOrderLauncher.TAG + StringDecoder.decode(""), StringDecoder.decode("") + adUnitId);

            LongCleanFlowActivity activity = weakRef.get();

            if (activity != null && !activity.userDismissed) {
                if (activity.cleanAnimation.isAnimating()) {
                    if (activity.readyToLeave) {
                        activity.advanceFlow();
                    }
                }
                return;
            }

            Logger3.info(KycOrderLauncher.TAG + StringDecoder.decode(""), StringDecoder.decode(""));

            Context context = AdManager3.getContext();

            Intent intent = new Intent(context, KYCFlowVideoActivity.class);
            intent.putExtra(StringDecoder.decode(""), false);
            intent.putExtra(StringDecoder.decode(""), adUnitId);

            AdManager3.get(context).getAdLoader().startActivity(context, KYCFlowVideoActivity.class, intent);

        }

        @Override
        public void onShow() {
            Logger3.info(KycOrderLauncher.TAG + StringDecoder.decode(""), StringDecoder.decode("") + adUnitId);
        }

        @Override
        public void onAdClicked() {
            AdCallbackHelper.onEnter(this);
        }

        @Override
        public void onAdClose() {
            Logger3.info(KycOrderLauncher.TAG + StringDecoder.decode(""), StringDecoder.decode("") + adUnitId);
        }

        @Override
        public void onError(String s) {
            Logger3.info(
                    KycOrderLauncher.TAG + StringDecoder.decode(""),
                    StringDecoder.decode("") + s + StringDecoder.decode("") + adUnitId);

            LongCleanFlowActivity activity = weakRef.get();
            if (activity == null) {
                return;
            }

            if (!activity.userDismissed) {
                activity.advanceFlow();
            }
        }
    }

    public static class CloseReceiver extends BroadcastReceiver {
        private final WeakReference<LongCleanFlowActivity> weakRef;

        public CloseReceiver(LongCleanFlowActivity activity) {
            this.weakRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (StringDecoder.decode("").equals(action)) {
                LongCleanFlowActivity activity = weakRef.get();
                if (activity == null) {
                    return;
                }

                Logger3.info(KycOrderLauncher.TAG + StringDecoder.decode(""), StringDecoder.decode(""));

                activity.finish();
            }
        }
    }

}
