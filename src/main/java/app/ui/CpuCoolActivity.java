package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import com.app.booster.R;
import com.app.booster.utils.AppTaskUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class CpuCoolActivity extends CleanResultActivity {
    private static final int MSG_SCAN_DONE = 30002;
    private final String tag = CpuCoolActivity.class.getSimpleName();
    private ActivityCpuCoolBinding binding;
    private final List<AppInfo3> allTasks = new ArrayList<>();
    private final List<AppInfo3> candidates = new ArrayList<>();
    private ValueAnimator scanAnimator;
    private ValueAnimator colorAnimator;
    private boolean resultShown = false;
    private final AtomicBoolean scanDone = new AtomicBoolean(false);
    private double cpuTemperature;
    private String fromPage;
    private NewsResultFragment resultFragment;
    private CoolHandler handler = new CoolHandler(this);
    private AlertDialog exitDialog;
    private int animIndex = 0;

    public static void startScan(CpuCoolActivity activity) {
        activity.scanInBackground();
    }

    public static AtomicBoolean isScanDone(CpuCoolActivity activity) {
        return activity.scanDone;
    }

    public static ActivityCpuCoolBinding getBinding(CpuCoolActivity activity) {
        return activity.binding;
    }

    public static List getAllTasks(CpuCoolActivity activity) {
        return activity.allTasks;
    }

    public static void completeCooling(CpuCoolActivity activity) {
        activity.onCoolingFinished();
    }

    public static void displayResult(CpuCoolActivity activity, String str) {
        activity.showResult(str);
    }

    public static int getAnimIndex(CpuCoolActivity activity) {
        return activity.animIndex;
    }

    public static int nextAnimIndex(CpuCoolActivity activity) {
        return activity.animIndex++;
    }

    public static ValueAnimator getScanAnimator(CpuCoolActivity activity) {
        return activity.scanAnimator;
    }

    private void cancelNotification() {
        NotificationManager nm = (NotificationManager) getSystemService(StringDecoder.decode(""));
        nm.cancel(10086);
    }

    private void setStatusColorFor(int stage) {
        if (stage != 0) {
            if (stage == 1) {
                animateStatusColor(this.getResources().getColor(R.color.color_FF5857), this.getResources().getColor(R.color.color_2CD9A6));
            } else if (stage == 2) {
                this.getWindow().setStatusBarColor(this.getResources().getColor(R.color.color_2CD9A6));
                binding.titleBar.getRoot().setBackgroundColor(this.getResources().getColor(R.color.color_2CD9A6));
            }
        } else {
            this.getWindow().setStatusBarColor(this.getResources().getColor(R.color.color_FF5857));
        }
    }

    private void scanInBackground() {
        BackgroundExecutor.executeIo(() -> collectCoolTasks());
    }

    private void startCooling() {
        AdLoader2.getInstance().requestAdNoCallback(this, AdConfig2.getAdIdProvider().getAdId(), null, StringDecoder.decode(""), true);
        long nowTime = System.currentTimeMillis();
        long lastCoolTime = AppPrefs.getInstance().getLastCpuCoolTime();
        if (nowTime - lastCoolTime < 300000) {
            showResult("");
            AdLoader2.getInstance().requestAdWithCallback(this, AdConfig2.getAdIdProvider().getAdId(), null, false, StringDecoder.decode(""), null);
        } else {
            this.cpuTemperature = SystemInfoHelper.getInstance().getThreshold();
            binding.scanAnimationView.playAnimation();
            handler.sendEmptyMessageDelayed(MSG_SCAN_DONE, 500L);
            binding.scanAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animator) {
                    super.onAnimationRepeat(animator);
                    if (!isFinishing()) {
                        if (isScanDone(CpuCoolActivity.this).get()) {
                            getBinding(CpuCoolActivity.this).scanAnimationView.cancelAnimation();
                            if (!isFinishing()) {
                                List<AppInfo3> tasks = getAllTasks(CpuCoolActivity.this);
                                if (tasks != null && tasks.size() != 0) {
                                    AppPrefs.getInstance().setCpuScanTime(System.currentTimeMillis());
                                    EventLogger.getInstance().logEvent(StringDecoder.decode(""));
                                    getBinding(CpuCoolActivity.this).coolAnimationView.setVisibility(View.VISIBLE);
                                    getBinding(CpuCoolActivity.this).scanAnimationView.setVisibility(View.INVISIBLE);
                                    completeCooling(CpuCoolActivity.this);
                                } else {
                                    displayResult(CpuCoolActivity.this, getResources().getString(R.string.optimized));
                                }
                            }
                        }
                    }
                }

                @Override
                public void onAnimationStart(Animator animator) {
                    super.onAnimationStart(animator);
                    if (!isFinishing()) {
                        CpuCoolActivity.startScan(CpuCoolActivity.this);
                    }
                }
            });
        }
    }

    private void onCloseClick(View view) {
        onBackPressed();
    }

    private void collectCoolTasks() {
        allTasks.clear();
        candidates.clear();
        allTasks.addAll(AppTaskUtils.getInstance(getApplicationContext()).getNonSystemAppList(getApplicationContext(), false));
        Set<String> whiteList = AppPrefs.getInstance().getWhiteList();
        for (AppInfo3 app : allTasks) {
            if (!whiteList.contains(app.packageName)) {
                candidates.add(app);
            }
        }
        this.scanDone.set(true);
    }

    private void updateIconAnimation(float originalX, ValueAnimator animator) {
        if (isFinishing()) return;
        float value = (float) animator.getAnimatedValue();
        float newValue = value > 1.0F ? 2.0F - value : value;
        float scale = 0.4F + 0.6F * newValue;
        binding.appIcon.setScaleX(scale);
        binding.appIcon.setScaleY(scale);
        binding.appIcon.setAlpha(0.2F + newValue);
        binding.appIcon.setX(originalX - ((value * binding.getRoot().getMeasuredWidth() - binding.appIcon.getWidth()) * 0.2F));
    }

    private void updateStatusBar(ValueAnimator animator) {
        int color = (int) animator.getAnimatedValue();
        getWindow().setStatusBarColor(color);
        binding.getRoot().setBackgroundColor(color);
    }

    private void exitCooling() throws Exception {
        Analytics2.getInstance(this).storeStringStat(
                StringDecoder.decode(""),
                StringDecoder.decode("")
        );
        AdLoader2.getInstance().displayAd(this, null, AdConfig2.getAdIdProvider().getAdId(), StringDecoder.decode(""));
        AppPrefs.getInstance().setCpuCoolCanceled(true);
        finish();
    }

    private void startCoolAnimation() {
        final ArrayList<AppInfo3> iconPool = new ArrayList<>();
        for (int i = 0; i < Math.min(candidates.size(), 10); i++) {
            iconPool.add(candidates.get(i));
        }
        float progress = Math.min(2000.0F / (450L * iconPool.size()), 1.0F);
        long duration = (iconPool.size() > 0 && iconPool.size() < Math.round(2000.0F / 450L))
                ? 2000 / iconPool.size() : 450L;
        binding.coolAnimationView.setSpeed(progress);
        binding.coolAnimationView.playAnimation();
        binding.statusText.setText(getString(R.string.close_cpu_consumers));
        scanAnimator = ValueAnimator.ofFloat(0.0F, 2.0F);
        float originalX = binding.appIcon.getX();
        scanAnimator.addUpdateListener(animation -> updateIconAnimation(originalX, animation));
        scanAnimator.setDuration(duration);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        if (iconPool.size() > 0) {
            binding.appIcon.setImageDrawable(iconPool.get(animIndex++).icon);
        }
        scanAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                if (isFinishing()) return;
                FrameLayout adContainer = findViewById(R.id.ad_container);
                AppPrefs.getInstance().setCpuCoolFinishTime(System.currentTimeMillis());
                AppPrefs.getInstance().setLastOptimizeTime(System.currentTimeMillis());
                RewardManager.getInstance().grantReward(10);
                int count = AppPrefs.getInstance().getCpuCoolCount();
                AppPrefs.getInstance().setCpuCoolCount(count + 1);
                ObjectAnimator translateY = ObjectAnimator.ofFloat(adContainer, StringDecoder.decode(""), -DisplayUtil.dpToPx(CpuCoolActivity.this, 200));
                ObjectAnimator alpha = ObjectAnimator.ofFloat(adContainer, StringDecoder.decode(""), 1.0F, 0.0F);
                translateY.setDuration(500L);
                alpha.setDuration(500L);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(translateY).with(alpha);
                animatorSet.start();
                displayResult(CpuCoolActivity.this, getResources().getString(R.string.optimized));
                AdLoader2.getInstance().displayAd(CpuCoolActivity.this, null, AdConfig2.getAdIdProvider().getAdId(), StringDecoder.decode(""));
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                super.onAnimationRepeat(animator);
                int index = getAnimIndex(CpuCoolActivity.this);
                if (index < iconPool.size()) {
                    binding.appIcon.setImageDrawable(iconPool.get(nextAnimIndex(CpuCoolActivity.this)).icon);
                    index = getAnimIndex(CpuCoolActivity.this);
                    if (index >= iconPool.size() - 1) {
                        getScanAnimator(CpuCoolActivity.this).setRepeatCount(1);
                    }
                } else {
                    getScanAnimator(CpuCoolActivity.this).cancel();
                }
            }
        });
        scanAnimator.start();
        float temp = Float.parseFloat(CoolFormatter.formatTemperature(this, cpuTemperature)) / 2.0F;
        AppPrefs.getInstance().setCooledTemperature((float) (temp + Math.random() * temp / 2.0));
    }

    private void animateStatusColor(int... colors) {
        colorAnimator = ValueAnimator.ofArgb(colors);
        colorAnimator.addUpdateListener(this::updateStatusBar);
        colorAnimator.setDuration(colors.length * 1000);
        colorAnimator.setInterpolator(new LinearInterpolator());
        colorAnimator.start();
    }

    private void showResult(String message) {
        resultShown = true;
        onCleanResultShown();
        Analytics2.reportPairEvent(StringDecoder.decode(""), fromPage);
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        String formattedTemp = CoolFormatter.formatTemperature(this, AppPrefs.getInstance().getCpuTemperature());
        String locale = Locale.getDefault().getLanguage().toLowerCase();
        String unit = CoolFormatter.getTempUnit(this);
        String normalTemp = formattedTemp + unit;
        String displayTemp = locale.equals(StringDecoder.decode("")) || locale.equals(StringDecoder.decode(""))
                ? unit + formattedTemp : normalTemp;
        setStatusColorFor(2);
        binding.resultLayout.setVisibility(View.VISIBLE);
        String summary = getString(R.string.cooled_str, displayTemp);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (message.isEmpty()) {
            resultFragment = NewsResultFragment.newInstance(
                    false, false, true, true,
                    getResources().getString(R.string.cpu_cool_already),
                    "",
                    getResources().getString(R.string.try_other_special_function),
                    StringDecoder.decode(""), R.drawable.ic_cpu_cool_result,
                    getResources().getString(R.string.cpu_cooler),
                    getResources().getColor(R.color.color_2CD9A6));
        } else {
            resultFragment = NewsResultFragment.newInstance(
                    false, false, true, true,
                    summary, displayTemp,
                    getResources().getString(R.string.cpu_cool_result_tip),
                    StringDecoder.decode(""), R.drawable.ic_cpu_cool_result,
                    getResources().getString(R.string.cpu_cooler),
                    getResources().getColor(R.color.color_2CD9A6));
        }
        transaction.add(R.id.result_container, resultFragment);
        transaction.commitAllowingStateLoss();
    }

    private void onCoolingFinished() {
        AppPrefs.getInstance().setCpuTemperature(SystemInfoHelper.getInstance().getThreshold());
        startCoolAnimation();
        setStatusColorFor(1);
    }

    private void initViews() {
        binding.titleBar.titleText.setText(getResources().getString(R.string.cpu_cooler));
        binding.titleBar.backButton.setOnClickListener(this::onCloseClick);
        Intent intent = this.getIntent();
        this.fromPage = intent.getStringExtra(StringDecoder.decode(""));
        startCooling();
        String action = intent.getStringExtra(StringDecoder.decode(""));
        if (action != null && action.equals(StringDecoder.decode(""))) {
            cancelNotification();
        }
    }

    public void showExitDialog() {
        ExitDialogBuilder builder = new ExitDialogBuilder();
        builder.setContext(this);
        builder.setTitle(getResources().getString(R.string.cpu_exit_hint_title));
        builder.setMessage(getResources().getString(R.string.cpu_exit_hint_desc));
        builder.setPositiveText(getResources().getString(R.string.cpu_exit_hint_goon));
        builder.setNegativeText(getResources().getString(R.string.cpu_exit_hint_stop));
        builder.setPositiveAction(null);
        builder.setNegativeAction(() -> exitCooling());
        exitDialog = DialogFactory.create(builder);
        exitDialog.show();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_left_enter, R.anim.activity_right_exit);
    }

    @Override
    public void onBackPressed() {
        if (!resultShown) {
            showExitDialog();
        } else if (resultFragment == null || !resultFragment.onBackPressed()) {
            if (binding.coolAnimationView.isAnimating()) {
                binding.coolAnimationView.pauseAnimation();
                binding.coolAnimationView.cancelAnimation();
            }
            super.onBackPressed();
            if (resultShown) {
                EventLogger.getInstance().logEventDetail(
                        StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), tag);
            }
            Intent refreshIntent = new Intent();
            refreshIntent.setAction(getPackageName() + StringDecoder.decode(""));
            sendBroadcast(refreshIntent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppTaskUtils.setAppTaskDescription(this);
        binding = ActivityCpuCoolBinding.inflate(getLayoutInflater());
        setStatusColorFor(0);
        setContentView(binding.getRoot());
        initViews();
    }

    @Override
    public void onDestroy() {
        binding.scanAnimationView.cancelAnimation();
        binding.coolAnimationView.cancelAnimation();
        binding.appIcon.clearAnimation();
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator = null;
        }
        if (colorAnimator != null) {
            colorAnimator.cancel();
            colorAnimator = null;
        }
        super.onDestroy();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.activity_right_enter, R.anim.activity_left_exit);
    }

    public static class CoolHandler extends Handler {
        private final WeakReference<CpuCoolActivity> activityRef;

        public CoolHandler(CpuCoolActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CpuCoolActivity activity = activityRef.get();
            if (activity == null) return;
            if (msg.what != MSG_SCAN_DONE) return;
            if (getBinding(activity).scanAnimationView.isAnimating()) return;
            if (activity.isFinishing()) return;
            startScan(activity);
            if (activity.scanDone.get()) {
                getBinding(activity).scanAnimationView.cancelAnimation();
                if (activity.isFinishing()) return;
                List<AppInfo3> tasks = getAllTasks(activity);
                if (tasks != null && tasks.size() != 0) {
                    AppPrefs.getInstance().setCpuScanTime(System.currentTimeMillis());
                    EventLogger.getInstance().logEvent(StringDecoder.decode(""));
                    getBinding(activity).coolAnimationView.setVisibility(View.VISIBLE);
                    getBinding(activity).scanAnimationView.setVisibility(View.INVISIBLE);
                    completeCooling(activity);
                } else {
                    displayResult(activity, activity.getResources().getString(R.string.optimized));
                }
                return;
            }
            getBinding(activity).scanAnimationView.cancelAnimation();
            FrameLayout adContainer = activity.findViewById(R.id.ad_container);
            AppPrefs.getInstance().setCpuCoolFinishTime(System.currentTimeMillis());
            AppPrefs.getInstance().setLastOptimizeTime(System.currentTimeMillis());
            RewardManager.getInstance().grantReward(10);
            int count = AppPrefs.getInstance().getCpuCoolCount();
            AppPrefs.getInstance().setCpuCoolCount(count + 1);
            ObjectAnimator anim1 = ObjectAnimator.ofFloat(adContainer, StringDecoder.decode(""),
                    -DisplayUtil.dpToPx(activity, 200));
            ObjectAnimator anim2 = ObjectAnimator.ofFloat(adContainer, StringDecoder.decode(""),
                    1.0F, 0.0F);
            anim1.setDuration(500L);
            anim2.setDuration(500L);
            AnimatorSet set = new AnimatorSet();
            set.play(anim1).with(anim2);
            set.start();
            displayResult(activity, activity.getResources().getString(R.string.optimized));
            AdLoader2.getInstance().displayAd(activity, null,
                    AdConfig2.getAdIdProvider().getAdId(), StringDecoder.decode(""));
        }
    }
}
