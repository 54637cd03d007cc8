package app.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.app.booster.ui.activity.KYCAntivirusResultActivity;
import com.app.booster.ui.activity.KYCLockSplashActivity;
import com.app.booster.ui.activity.KYCPermissionActivity;
import com.app.booster.ui.activity.KYCScanAntivirusActivity;
import com.app.booster.ui.activity.KYCScanAntivirusRiskActivity;
import com.app.booster.ui.activity.KYCSimilarImagefilterActivity;
import com.app.booster.utils.AppTaskUtils;
import com.app.booster.utils.SettingsPermissionHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment implements View.OnClickListener, JunkScanCallback {

    private static final String TAG = HomeFragment.class.getSimpleName();

    public static AtomicBoolean appLockVerifyRequired = new AtomicBoolean(true);
    private static final int MSG_REFRESH_TRASH = 10002;
    private static final int MSG_SHOW_SCANNING = 10003;
    private static final int MSG_HIDE_PERMISSION_TIPS = 10004;
    private static final int REQUEST_TRASH_PERMISSION = 20001;
    private static final int REQUEST_SIMILAR_IMAGE_PERMISSION = 20002;
    private static final int REQUEST_SIMILAR_IMAGE_SETTINGS = 20003;
    private static final int REQUEST_SIMILAR_IMAGE_STORAGE_SETTINGS = 20004;
    private static final int REQUEST_PICTURE_BACKUP_PERMISSION = 20005;
    private static final int REQUEST_PICTURE_BACKUP_RATIONALE = 20006;
    private static final int REQUEST_PICTURE_BACKUP_SETTINGS = 20007;

    private static final int REQUEST_USAGE_ACCESS = 20008;
    private CleanerService trashScanTask;
    private final AppPrefs appSettings = AppPrefs.getInstance();
    private FragmentHomeBinding binding;
    private ObjectAnimator titleAnim;
    private boolean shouldShowGuide;
    private GuideController guideTip;
    private ValueAnimator colorAnim;
    private ValueAnimator numberAnim;
    private String mDesc;
    private String mValue;
    private ButtonAnimator buttonAnim;
    private long trashSize = 0;
    private MainHandler mainHandler = new MainHandler(Looper.getMainLooper(), this);
    private BatteryReceiver batteryReceiver;
    public static class MainHandler extends Handler {
        public WeakReference<HomeFragment> fragmentRef;

        public MainHandler(Looper looper, HomeFragment fragment) {
            super(looper);
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            HomeFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            switch (msg.what) {
                case MSG_REFRESH_TRASH:
                    fragment.showTrashResult();
                    break;
                case MSG_SHOW_SCANNING:
                    fragment.showScanning();
                    break;
                case MSG_HIDE_PERMISSION_TIPS:
                    fragment.hidePermissionTips();
                    break;
                default:
                    break;
            }
        }
    }

    public class BatteryReceiver extends BroadcastReceiver {
        private final WeakReference<Handler> handlerRef;

        public BatteryReceiver(Handler handler) {
            handlerRef = new WeakReference<>(handler);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (StringDecoder.decode("").equals(intent.getAction())) {

                Handler handler = handlerRef.get();
                if (handler != null) {
                    handler.post(() -> updateBatterySaverCount());
                }
            }
        }
    }


    /**
     * Creates a new instance of the fragment.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        binding.mStatusView.getLayoutParams().height = ScreenUtils.getStatusBarHeight(getActivity());
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (batteryReceiver != null) {
            requireActivity().unregisterReceiver(batteryReceiver);
            batteryReceiver = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (trashScanTask != null) {
            trashScanTask.removeScanCallback(this);
            trashScanTask.cancel(true);
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        releaseAnimations();
    }

    private void releaseAnimations() {
        cancelShakeAnimation();
        cancelButtonAnimator();
        cancelValueAnimators();
        if (guideTip != null) {
            guideTip.removeGuideView();
        }
    }

    private void cancelValueAnimators() {
        if (colorAnim != null) {
            colorAnim.cancel();
            colorAnim = null;
        }
        if (numberAnim != null) {
            numberAnim.cancel();
            numberAnim = null;
        }
    }

    private void cancelButtonAnimator() {
        if (buttonAnim != null) {
            buttonAnim.stop();
            buttonAnim = null;
        }
    }

    /**
     * Refreshes the home screen each time the fragment is shown.
     */
    @Override
    public void onFragmentShow() {
        super.onFragmentShow();
        initViews();
        bindClickListeners();
        registerBatteryReceiver();
        refreshTrashState(true);
        updateTemperatureCount();
        updateBatterySaverCount();
        int flag = appSettings.getPermissionTipsState();
        boolean isShowPermissionTip = appSettings.isPermissionTipsShown();
        long lastScanTime = appSettings.getPermissionBubbleHideTime();
        if (flag == 3 && isShowPermissionTip && TimeFormatter.isPeriodPassed(lastScanTime)) {
            binding.tvPermissionBubble.setVisibility(View.VISIBLE);
            binding.ivPermissionBubble.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets up the permission tips, the clean button animation, the guide tip and the risk marker.
     */
    private void initViews() {
        updatePermissionTips();
        startButtonAnim();
        binding.clAppsManager.setVisibility(View.VISIBLE);
        if (shouldShowGuide) {
            updateGuideView(binding.llVirusKill);
            shouldShowGuide = false;
        }
        updateRiskCount();
    }

    private void registerBatteryReceiver() {
        if (batteryReceiver != null) {
            return;
        }
        batteryReceiver = new BatteryReceiver(mainHandler);
        IntentFilter batteryFilter = new IntentFilter();
        batteryFilter.addAction(StringDecoder.decode(""));
        requireActivity().registerReceiver(batteryReceiver, batteryFilter);
    }

    @Override
    public void onFragmentHide() {
        super.onFragmentHide();
        updateCleanerState();
    }

    /**
     * Shows or hides the risk count marker on the antivirus entry.
     */
    private void updateRiskCount() {
        int count_risk = AppPreferences.getInstance().getInt(StringDecoder.decode(""), 0);
        if (count_risk > 0) {
            binding.mcVirusKillMarker.setVisibility(View.VISIBLE);
            binding.mcVirusKillMarker.setText(Html.fromHtml(String.format(getResources().getString(R.string.risk_many), String.valueOf(count_risk))));
        } else {
            binding.mcVirusKillMarker.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the temperature marker on the phone cool entry.
     */
    private void updateTemperatureCount() {
        if (!TimeFormatter.isPeriodPassed(appSettings.getPhoneCoolMarkerTime()) || !isTemperatureHigh()) {
            binding.mcPhoneCoolMarker.setVisibility(View.GONE);
        } else {
            String temperature = CoolFormatter.formatTemperature(getContext(), SystemInfoHelper.getInstance().getThreshold());
            binding.mcPhoneCoolMarker.setText(String.format(getResources().getString(R.string.home_bubble_temperature_unit), temperature));
            binding.mcPhoneCoolMarker.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows or hides the low battery marker on the battery saver entry.
     */
    private void updateBatterySaverCount() {
        if (!TimeFormatter.isPeriodPassed(appSettings.getLastBatterySaveTime()) || !isBatteryLow()) {
            binding.mcBatterySaverMarker.setVisibility(View.GONE);
        } else {
            binding.mcBatterySaverMarker.setVisibility(View.VISIBLE);
        }
    }

    private boolean isTemperatureHigh() {
        double temperature = Double.parseDouble(CoolFormatter.formatTemperature(getContext(), SystemInfoHelper.getInstance().getThreshold()));
        return temperature > 40;
    }

    private boolean isBatteryLow() {
        BatteryManager manager = (BatteryManager) BoostApplication.getInstance().getSystemService(StringDecoder.decode(""));
        int batteryLevel = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        return batteryLevel < 25;
    }


    private boolean shouldShowVideoEntry() {
        List<String> usagePkglist = RiskPolicyRegistry.getWhitelist().getPackageList();
        boolean hasData = !usagePkglist.isEmpty();
        boolean shouldShow = !BoostApplication.isRestrictedMode() && RiskPolicyRegistry.getWhitelist().isEnabled() && hasData && usagePkglist.contains(StringDecoder.decode(""));
        return shouldShow;
    }

    public void hidePermissionTips() {
        if (getView() == null) {
            return;
        }
        if (binding.ivPermissionBubble.getVisibility() == View.VISIBLE
                || binding.tvPermissionBubble.getVisibility() == View.VISIBLE) {
            binding.ivPermissionBubble.setVisibility(View.GONE);
            binding.tvPermissionBubble.setVisibility(View.GONE);
            appSettings.setPermissionBubbleHideTime(System.currentTimeMillis());
        }
    }

    /**
     * Releases resources and detaches listeners.
     */
    public void cancelShakeAnimation() {
        if (titleAnim != null) {
            titleAnim.end();
            titleAnim = null;
        }
    }

    private void updatePermissionTips() {
        if (BoostApplication.isRestrictedMode()
                || WallpaperHelper.isWallpaperSet()
                && AppTaskUtils.isNotificationListenerEnabled(BoostApplication.getInstance())
                && AppPrefs.hasRequiredPermissions()
                && ContextCompat.checkSelfPermission(requireActivity(), StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireActivity(), StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireActivity(), StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireActivity(), StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireActivity(), StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
            appSettings.setPermissionTipsShown(false);
            binding.permissionTips.setVisibility(View.GONE);
        } else {
            binding.permissionTips.setVisibility(View.VISIBLE);
            appSettings.setPermissionTipsShown(true);
            startShakeAnimation(binding.permissionTips);
        }
    }

    /**
     * Starts the shake animation.
     */
    private void startShakeAnimation(ImageView imageView) {
        cancelShakeAnimation();
        titleAnim = ObjectAnimator.ofFloat(imageView, StringDecoder.decode(""), 0f, -30f, 30f, -20f, 20f, -10f, 10f, -5f, 5f, 0f, 0f, 0f, 0f, 0f, 0f);
        titleAnim.setDuration(3000);
        titleAnim.setRepeatCount(3);
        titleAnim.start();
    }

    private void recordFirstOpen() {
        Context context = getContext();
        if (appSettings.isFirstOpenRecorded()) {
            return;
        }
        Analytics2.getInstance(context)
                .storeStringStat(StringDecoder.decode(""), StringDecoder.decode(""));
        appSettings.markFirstOpenRecorded();
    }

    /**
     * Animates the trash result colors.
     */
    private void animateTrashResult(Pair<String, String> pair) {
        if (pair == null) {
            return;
        }
        String desc = pair.second;
        String value = pair.first;
        if (StringDecoder.decode("").equals(desc)) {
            animateTrashColors(pair, getColorCompat(R.color.color_2CD9A6), getColorCompat(R.color.color_FF9E30),
                    getColorCompat(R.color.color_FC7734), getColorCompat(R.color.color_FF5857));
        } else if (StringDecoder.decode("").equals(desc)) {
            float v = Float.parseFloat(value);
            if (v < 1) {
                animateTrashColors(pair, getColorCompat(R.color.color_2CD9A6), getColorCompat(R.color.color_FF9E30));
            } else if (v < 100) {
                animateTrashColors(pair, getColorCompat(R.color.color_2CD9A6), getColorCompat(R.color.color_FF9E30),
                        getColorCompat(R.color.color_FC7734));
            } else {
                animateTrashColors(pair, getColorCompat(R.color.color_2CD9A6), getColorCompat(R.color.color_FF9E30),
                        getColorCompat(R.color.color_FC7734), getColorCompat(R.color.color_FF5857));
            }
        } else {
            animateTrashColors(pair, getColorCompat(R.color.color_2CD9A6), getColorCompat(R.color.color_FF9E30));
        }
    }

    private void animateTrashColors(@NonNull Pair<String, String> pair, int... colors) {
        if (colors == null || colors.length <= 0) {
            return;
        }
        int colorsDuration = colors.length * 1000;// 1000 = 1s
        startNumberAnimation(pair, colorsDuration);
        startColorAnimation(colors);
    }

    /**
     * Starts the number animation.
     */
    private void startNumberAnimation(@NonNull Pair<String, String> pair, long duration) {
        numberAnim = ValueAnimator.ofFloat(0, Float.parseFloat(pair.first));
        numberAnim.addUpdateListener(animation -> {
            float value = (Float) animation.getAnimatedValue();
            String val = String.format(Locale.ENGLISH, StringDecoder.decode(""), value);
            binding.cavAnim.showSize(val, pair.second);
        });
        numberAnim.setDuration(duration);
        numberAnim.start();
    }

    /**
     * Starts the color animation.
     */
    private void startColorAnimation(int... colors) {
        colorAnim = ValueAnimator.ofArgb(colors);
        colorAnim.addUpdateListener(animation -> applyAnimatedColor(animation));
        colorAnim.setDuration(colors.length * 1000);
        colorAnim.setInterpolator(new LinearInterpolator());
        colorAnim.start();
    }

    /**
     * Starts the button anim.
     */
    private void startButtonAnim() {
        cancelButtonAnimator();
        if (buttonAnim == null) buttonAnim = new ButtonAnimator();
        buttonAnim.start(binding.btnClean);
    }

    /**
     * Shows the trash result UI.
     */
    public void showTrashResult() {
        if (getView() == null) {
            return;
        }
        if (trashSize == 0) {
            binding.cavAnim.showText(R.string.no_trash);
            if (shouldShowVideoEntry()) {
                binding.btnClean.setText(R.string.home_big_circle_see_tiny_video);
            } else {
                binding.btnClean.setText(R.string.try_to_fluency);
            }
        } else {
            Pair<String, String> resultPair = SizeFormatter.split(trashSize);
            binding.cavAnim.showSize(resultPair.first, resultPair.second);
            binding.btnClean.setText(R.string.clean);
            animateTrashResult(resultPair);
        }
    }

    /**
     * Shows the scanning UI.
     */
    public void showScanning() {
        if (getView() == null) {
            return;
        }
        binding.cavAnim.showText(R.string.scanning);
    }

    /**
     * Refreshes the trash state UI.
     */
    private void refreshTrashState(boolean isDoScan) {
        mainHandler.sendEmptyMessageDelayed(MSG_HIDE_PERMISSION_TIPS, 5000);
        long surplusSpace = appSettings.getPendingJunkSize();
        if (!PermissionUtils.hasPermissions(getContext(), PermissionUtils.REQUIRED_PERMISSIONS)) {
            int color2 = getColorCompat(R.color.color_FF9E30);
            binding.cavAnim.showText(R.string.exist_mass_trash);
            binding.btnClean.setText(R.string.click_clean);
            binding.actionBar.setBackgroundColor(color2);
            binding.btnClean.setTextColor(color2);
        } else if (appSettings.isJunkCleaned()) {
            int clkColor = getColorCompat(R.color.color_2CD9A6);
            if (shouldShowVideoEntry()) {
                binding.cavAnim.showText(R.string.cleaned);
                binding.btnClean.setText(R.string.home_big_circle_see_tiny_video);
            } else {
                binding.cavAnim.showText(R.string.cleaned);
                binding.btnClean.setText(R.string.try_to_fluency);
            }
            binding.actionBar.setBackgroundColor(clkColor);
            binding.btnClean.setTextColor(clkColor);
        } else {
            Pair<String, String> trashPair = SizeFormatter.split(surplusSpace);
            boolean fileSizeIsZero = 0 == Float.parseFloat(trashPair.first);
            if (!fileSizeIsZero) {
                if (isDoScan) {
                    animateTrashResult(trashPair);
                } else {
                    binding.cavAnim.showSize(trashPair.first, trashPair.second);
                    binding.btnClean.setText(R.string.clean);
                }
            } else if (isDoScan) {
                binding.cavAnim.showText(R.string.scanning);
                trashScanTask = (CleanerService) CleanerProvider.getInstance().startScan(this, false, false);
            }
        }
    }

    private int getColorCompat(@ColorRes int id) {
        return ContextCompat.getColor(BoostApplication.getInstance(), id);
    }

    private void applyAnimatedColor(ValueAnimator animation) {
        int colorInt = (int) animation.getAnimatedValue();
        binding.actionBar.setBackgroundColor(colorInt);
        binding.btnClean.setTextColor(colorInt);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrashScanEvent(PermissionEvent event) {
        if (!event.shouldScan() && event.getSize() > 0) {
            trashSize = event.getSize();
            showTrashResult();
        }
        refreshTrashState(event.shouldScan());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRiskScanEvent(RiskScanEvent event) {
        if (event.hasRisk()) {
            binding.mcVirusKillMarker.setVisibility(View.VISIBLE);
            binding.mcVirusKillMarker.setText(Html.fromHtml(String.format(getResources().getString(R.string.risk_many), String.valueOf(AppPreferences.getInstance().getInt(StringDecoder.decode(""), 0)))));
        } else {
            binding.mcVirusKillMarker.setVisibility(View.GONE);
        }
    }
    public static void onGuideDismissed(HomeFragment fragment) {
        fragment.openAntivirusScan();
    }


    /**
     * Shows the guide tip on the antivirus entry, or defers it until the view exists.
     */
    public void refreshGuideTarget() {
        if (binding != null && binding.llVirusKill != null) {
            updateGuideView(binding.llVirusKill);
        } else {
            shouldShowGuide = true;
        }
    }

    /**
     * Updates the guide view UI.
     */
    private void updateGuideView(View anchorView) {
        anchorView.post(() -> showGuideTip(anchorView));
    }

    /**
     * Displays the guide tip UI.
     */
    private void showGuideTip(View anchorView) {
        scrollToFeature();
        guideTip = buildGuideTip(anchorView);
        guideTip.show(requireActivity());
        AppPrefs.getInstance().setGuideTipShown(true);
    }

    /**
     * Builds the guide tip anchored on the given view; dismissing it opens the antivirus scan.
     */
    private GuideController buildGuideTip(View anchorView) {
        GuideTipComponent component = new GuideTipComponent();
        component.setOnTipClickListener(view -> onGuideTipClick(view));
        return new Guide().addComponent(component).setTargetView(anchorView).setAlpha(150)
                .setHighlightStyle(1).setVisibilityListener(new Guide.OnVisibilityChangedListener() {
                    @Override
                    public void onShown() {
                    }

                    @Override
                    public void onDismiss() {
                        HomeFragment.onGuideDismissed(HomeFragment.this);
                    }
                }).build();
    }

    private void onGuideTipClick(View view) {
        openAntivirusScan();
        dismissGuideTip();
    }

    private void scrollToFeature() {
        Rect rect = new Rect();
        boolean visible = binding.vDividingLine.getGlobalVisibleRect(rect);
        if (!visible) {
            int y = rect.top - binding.scrollView.getHeight();
            binding.scrollView.scrollTo(0, y);
        }
    }

    /**
     * Indicates whether guide tip showing.
     */
    public boolean isGuideTipShowing() {
        return guideTip != null && guideTip.isShowing();
    }

    /**
     * Dismisses the guide tip UI.
     */
    public void dismissGuideTip() {
        if (isGuideTipShowing()) {
            guideTip.dismissAndNotify(false);
        }
    }

    public boolean isHomeTipEnabled() {
        return !AppPrefs.getInstance().isGuideTipShown();
    }

    @Override
    public void onScanStarted() {
        mainHandler.sendEmptyMessage(MSG_SHOW_SCANNING);
    }

    @Override
    public void onScanProgress(FileCategory category, long increment) {
        // no op
    }

    @Override
    public void onScanUpdate(String path, int totalCount, long totalSize) {
        // no op
    }

    @Override
    public void onScanFinished() {
        trashSize = trashScanTask.getResult().getTotalSize();
        mainHandler.sendEmptyMessage(MSG_REFRESH_TRASH);
    }

    @Override
    public void onScanCancelled() {
        // no op
    }

    /**
     * Continues the flow that asked for a permission once the user returns from settings.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SIMILAR_IMAGE_SETTINGS) {
            if (ContextCompat.checkSelfPermission(requireContext(), StringDecoder.decode(""))
                    == PackageManager.PERMISSION_GRANTED) {
                openSimilarImages();
            }
        } else if (requestCode == REQUEST_PICTURE_BACKUP_SETTINGS) {
            if (ContextCompat.checkSelfPermission(requireContext(), StringDecoder.decode(""))
                    == PackageManager.PERMISSION_GRANTED) {
                openPictureBackup();
            }
        } else if (requestCode == REQUEST_USAGE_ACCESS) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                String exitType = "";
                if (AppTaskUtils.hasUsageAccess(getContext())) {
                    exitType = StringDecoder.decode("");
                } else {
                    AppPrefs2.increaseUsageAccessReturnCount();
                    exitType = StringDecoder.decode("") + AppPrefs2.getUsageAccessReturnCount();
                }
                Analytics2.trackUsageAccess(exitType);
                openJunkClean();
            }
        }
    }

    /**
     * Handles click events for the view.
     */
    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick(v)) {
            return;
        }
        Intent intent = null;
        int id = v.getId();
        if (id == R.id.drawer_menu) {
            EventLogger.getInstance().log(StringDecoder.decode(""));
            MainActivity activity = (MainActivity) getActivity();
            activity.drawerLayout.openDrawer(GravityCompat.START);
        } else if (id == R.id.permission_tips) {
            EventLogger.getInstance().log(StringDecoder.decode(""));
            if (binding.ivPermissionBubble.getVisibility() == View.VISIBLE
                    || binding.tvPermissionBubble.getVisibility() == View.VISIBLE) {
                appSettings.setPermissionBubbleHideTime(System.currentTimeMillis());
                binding.tvPermissionBubble.setVisibility(View.GONE);
                binding.ivPermissionBubble.setVisibility(View.GONE);
            }
            Analytics2.getInstance(getContext())
                    .storeStringStat(StringDecoder.decode(""), StringDecoder.decode(""));
            intent = new Intent(getActivity(), KYCPermissionActivity.class);
        } else if (id == R.id.btn_clean || id == R.id.cav_anim) {
            RiskControl.report(StringDecoder.decode(""));
            Analytics2.trackClick(StringDecoder.decode(""));

            if (getContext().getString(R.string.try_to_fluency).contentEquals(binding.btnClean.getText())) {
                EventLogger.getInstance().log(StringDecoder.decode(""));
                intent = new Intent(getContext(), MemoryBoostActivity.class);
            } else if (getContext().getString(R.string.home_big_circle_see_tiny_video).contentEquals(binding.btnClean.getText())) {
                MainActivity mainActivity = (MainActivity) requireActivity();
                mainActivity.selectTabByTag(StringDecoder.decode(""));
                return;
            } else {
                // Ask for usage access when it is missing and the last request is over five minutes old
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    long usage_access_request_interval = System.currentTimeMillis() - AppPrefs2.getUsageAccessRequestTime();
                    if (!BoostApplication.isRestrictedMode() && !AppTaskUtils.hasUsageAccess(getContext()) && usage_access_request_interval > 5 * 60 * 1000L) {
                        requestUsageAccess();
                        AppPrefs2.increaseUsageAccessRequestCount();
                        String enterType = StringDecoder.decode("") + AppPrefs2.getUsageAccessRequestCount();
                        Analytics2.trackUsageAccess(enterType);
                        return;
                    }
                }
                openJunkClean();
            }
        } else if (id == R.id.cl_wechat_clean) {
            RiskControl.report(StringDecoder.decode(""));
            EventLogger.getInstance().log(StringDecoder.decode(""));
            Analytics2.trackClick(StringDecoder.decode(""));
            intent = new Intent(getContext(), WxFileActivity.class);
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        } else if (id == R.id.cl_short_video_clean) {
            RiskControl.report(StringDecoder.decode(""));
            EventLogger.getInstance().log(StringDecoder.decode(""));
            Analytics2.trackClick(StringDecoder.decode(""));
            intent = new Intent(getContext(), ShortVideoCleanActivity.class);
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        } else if (id == R.id.cl_apps_manager) {
            RiskControl.report(StringDecoder.decode(""));
            EventLogger.getInstance().log(StringDecoder.decode(""));
            Analytics2.trackClick(StringDecoder.decode(""));
            intent = new Intent(getContext(), AppManagerActivity.class);
        } else if (id == R.id.ll_phone_boost) {
            RiskControl.report(StringDecoder.decode(""));
            EventLogger.getInstance().log(StringDecoder.decode(""));
            Analytics2.trackClick(StringDecoder.decode(""));
            intent = new Intent(getContext(), MemoryBoostActivity.class);
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        } else if (id == R.id.ll_phone_cool) {
            RiskControl.report(StringDecoder.decode(""));
            EventLogger.getInstance().log(StringDecoder.decode(""));
            Analytics2.trackClick(StringDecoder.decode(""));
            if (binding.mcPhoneCoolMarker.getVisibility() == View.VISIBLE) {
                appSettings.setPhoneCoolMarkerTime(System.currentTimeMillis());
            }
            intent = new Intent(getContext(), CpuCoolActivity.class);
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        } else if (id == R.id.cl_battery_saver) {
            RiskControl.report(StringDecoder.decode(""));
            Analytics2.trackClick(StringDecoder.decode(""));
            EventLogger.getInstance().log(StringDecoder.decode(""));
            intent = new Intent(getContext(), BatterySaverActivity.class);
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        } else if (id == R.id.ll_notification_clean) {
            RiskControl.report(StringDecoder.decode(""));
            Analytics2.trackClick(StringDecoder.decode(""));
            EventLogger.getInstance().log(StringDecoder.decode(""));
            openNotificationManager();
        } else if (id == R.id.cl_network_detect) {
            RiskControl.report(StringDecoder.decode(""));
            Analytics2.trackClick(StringDecoder.decode(""));
            if (NetworkUtils2.isNetworkAvailable(getContext())) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    Analytics2.getInstance(getContext())
                            .sendJsonStat(StringDecoder.decode(""), jsonObject);
                } catch (JSONException e) {
                    // no op
                }
                openSecurityScan();
            } else {
                ToastUtils2.show(getContext().getString(R.string.network_connect_exception_tip));
            }
        } else if (id == R.id.ll_virus_kill) {
            RiskControl.report(StringDecoder.decode(""));
            Analytics2.trackClick(StringDecoder.decode(""));
            openAntivirusScan();
        } else if (id == R.id.cl_app_lock) {
            RiskControl.report(StringDecoder.decode(""));
            Analytics2.trackClick(StringDecoder.decode(""));
            AppPrefs.getInstance().recordAppLockClick();
            openAppLock();
        } else if (id == R.id.cl_image_similar) {
            RiskControl.report(StringDecoder.decode(""));
            Analytics2.trackClick(StringDecoder.decode(""));
            openSimilarImages();
        } else if (id == R.id.cl_image_recovery) {
            RiskControl.report(StringDecoder.decode(""));
            Analytics2.trackClick(StringDecoder.decode(""));
            openPictureBackup();
        }

        if (intent != null) {
            startActivity(intent);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestUsageAccess() {
        try {
            Intent intent = null;
            intent = new Intent(StringDecoder.decode(""));
            Uri uri = Uri.parse(StringDecoder.decode("") + getContext().getPackageName());
            intent.setData(uri);
            startActivityForResult(intent, REQUEST_USAGE_ACCESS);
            AppPrefs2.setUsageAccessRequestTime(System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the notification badge UI.
     */
    private void updateNotificationBadge(int count) {
        if (getView() == null) return;
        if (count == 0) {
            binding.mcNotificationCleanMarker.setVisibility(View.GONE);
        } else {
            String text = (count > 999)
                    ? BoostApplication.getInstance().getString(R.string.home_main_function_notification_number_max)
                    : String.format(BoostApplication.getInstance().getString(R.string.home_main_function_notification_number), count);
            binding.mcNotificationCleanMarker.setText(text);
            binding.mcNotificationCleanMarker.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Updates the notification clean marker and badge.
     */
    private void updateCleanerState() {
        if (!AppTaskUtils.isNotificationListenerEnabled(BoostApplication.getInstance())) {
            binding.ivNotificationCleanMarker.setVisibility(View.VISIBLE);
        } else {
            if (appSettings.isNotificationCleanEnabled()) {
                binding.ivNotificationCleanMarker.setVisibility(View.GONE);
                binding.mcNotificationCleanMarker.setVisibility(View.VISIBLE);
                updateNotificationBadge(NotificationStore.getInstance(getContext()).getAll().size());
                return;
            }
            binding.ivNotificationCleanMarker.setVisibility(View.GONE);
        }
        binding.mcNotificationCleanMarker.setVisibility(View.GONE);
    }

    /**
     * Opens the junk clean flow when eligible.
     */
    private void openJunkClean() {
        EventLogger.getInstance().log(StringDecoder.decode(""));
        Intent intent = new Intent(getContext(), CleanActivity.class);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        startActivity(intent);
    }

    /**
     * Opens the notification manager when eligible.
     */
    private void openNotificationManager() {
        Intent intent = new Intent(getActivity(), NotificationCleanActivity.class);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        startActivity(intent);
    }

    /**
     * Opens the security scan when eligible.
     */
    private void openSecurityScan() {
        Intent intent = new Intent(getContext(), SecurityScanActivity.class);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        startActivity(intent);
    }

    /**
     * Opens the similar images when eligible.
     */
    private void openSimilarImages() {
        EventLogger.getInstance().log(StringDecoder.decode(""));
        Intent intent = new Intent(getActivity(), KYCSimilarImagefilterActivity.class);
        intent.putExtra(StringDecoder.decode(""), ((MainActivity) getActivity()).recentlyActive);
        startActivity(intent);
    }

    /**
     * Opens the antivirus scan when eligible.
     */
    private void openAntivirusScan() {
        Analytics2.getInstance(BoostApplication.getInstance()).storeStringStat(StringDecoder.decode(""), StringDecoder.decode(""));
        Intent intent = null;
        long last_scan_time = AppPreferences.getInstance().getLong(StringDecoder.decode(""), 0L);
        long current_scan_time = System.currentTimeMillis();
        if (!TimeFormatter.isWithinPeriod(last_scan_time, current_scan_time)) {
            intent = new Intent(getContext(), KYCScanAntivirusActivity.class);
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));

        } else {
            int riskCount = AppPreferences.getInstance().getInt(StringDecoder.decode(""), 0);
            if (riskCount > 0) {
                openRiskScanResult();
                return;
            }
            intent = new Intent(getContext(), KYCAntivirusResultActivity.class);
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), false);
        }
        startActivity(intent);
    }

    private void openRiskScanResult() {
        ArrayList<ScanItem> mUnsafeList = new ArrayList<>();
        ArrayList<ScanItem> mUnsafeListSafe = new ArrayList<>();
        try {
            String resultJson = AppPreferences.getInstance().getString(StringDecoder.decode(""), "");
            JSONObject jsonObject = new JSONObject(resultJson);
            String unsafe = jsonObject.getString(StringDecoder.decode(""));
            String unsafeSafe = jsonObject.getString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(unsafe) || !TextUtils.isEmpty(unsafeSafe)) {
                JSONArray unsafeJson = new JSONArray(unsafe);
                JSONArray unsafeSafeJson = new JSONArray(unsafeSafe);

                if (unsafeJson.length() > 0) {
                    for (int i = 0; i < unsafeJson.length(); i++) {
                        try {
                            String itemJson = unsafeJson.getString(i);
                            ScanItem item = new ScanItem(itemJson);
                            item.risky = true;
                            item.selected = true;
                            mUnsafeList.add(item);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (unsafeSafeJson.length() > 0) {
                    for (int i = 0; i < unsafeSafeJson.length(); i++) {
                        try {
                            String itemJson = unsafeSafeJson.getString(i);
                            ScanItem item = new ScanItem(itemJson);
                            item.risky = true;
                            item.selected = true;
                            mUnsafeListSafe.add(item);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                Intent intent = new Intent(getContext(), KYCScanAntivirusRiskActivity.class);
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), mUnsafeList);
                intent.putExtra(StringDecoder.decode(""), mUnsafeListSafe);
                startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the app lock flow when eligible.
     */
    private void openAppLock() {
        EventLogger.getInstance().log(StringDecoder.decode(""));
        Analytics2.getInstance(BoostApplication.getInstance()).storeStringStat(StringDecoder.decode(""), StringDecoder.decode(""));
        String psw = AppLockStore.getInstance().getLockPassword();
        Intent intent;
        if (TextUtils.isEmpty(psw)) {
            intent = new Intent(requireContext(), KYCLockSplashActivity.class);
        } else if(appLockVerifyRequired.get()) {
            intent = new Intent(requireContext(), LockVerifyActivity.class);
        } else {
            intent = new Intent(requireContext(), LockAppListActivity.class);
        }
        startActivity(intent);
    }


    /**
     * Opens the picture backup when eligible.
     */
    private void openPictureBackup() {
        EventLogger.getInstance().log(StringDecoder.decode(""));
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
            Analytics2.getInstance(getContext())
                    .sendJsonStat(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            // no op
        }
        Intent intent = new Intent(getContext(), PictureBackupActivity.class);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        startActivity(intent);
    }


    private void bindClickListeners() {
        binding.drawerMenu.setOnClickListener(this);
        binding.permissionTips.setOnClickListener(this);
        binding.cavAnim.setOnClickListener(this);
        binding.btnClean.setOnClickListener(this);
        binding.clWechatClean.setOnClickListener(this);
        binding.clShortVideoClean.setOnClickListener(this);
        binding.clAppsManager.setOnClickListener(this);
        binding.llPhoneBoost.setOnClickListener(this);
        binding.llPhoneCool.setOnClickListener(this);
        binding.clBatterySaver.setOnClickListener(this);
        binding.llNotificationClean.setOnClickListener(this);
        binding.clNetworkDetect.setOnClickListener(this);
        binding.llVirusKill.setOnClickListener(this);
        binding.clAppLock.setOnClickListener(this);
        binding.clImageSimilar.setOnClickListener(this);
        binding.clImageRecovery.setOnClickListener(this);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_TRASH_PERMISSION) {
            if (PermissionUtils.hasPermissions(getContext(), PermissionUtils.REQUIRED_PERMISSIONS)) {
                refreshTrashState(true);
            }
        } else if (requestCode == REQUEST_SIMILAR_IMAGE_PERMISSION
                || requestCode == REQUEST_SIMILAR_IMAGE_STORAGE_SETTINGS) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openSimilarImages();
            } else {
                if (requestCode == REQUEST_SIMILAR_IMAGE_STORAGE_SETTINGS
                        && !shouldShowRequestPermissionRationale(StringDecoder.decode(""))) {
                    new AlertBuilder(requireContext())
                            .setTitle(R.string.access_storage_title)
                            .setMessage(R.string.access_storage_go_setting_message)
                            .setPositiveButton(R.string.to_setting, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    SettingsPermissionHelper.startPermissionFragment(HomeFragment.this,
                                            102, REQUEST_SIMILAR_IMAGE_SETTINGS,
                                            StringDecoder.decode(""));
                                }
                            })
                            .setNegativeButton(R.string.no_and_cancel, null)
                            .show();
                }
            }
        } else if (requestCode == REQUEST_PICTURE_BACKUP_PERMISSION
                || requestCode == REQUEST_PICTURE_BACKUP_RATIONALE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openPictureBackup();
            } else {
                if (requestCode == REQUEST_PICTURE_BACKUP_RATIONALE
                        && !shouldShowRequestPermissionRationale(StringDecoder.decode(""))) {
                    new AlertBuilder(requireContext())
                            .setTitle(R.string.access_image_recovery_title)
                            .setMessage(R.string.access_storage_go_setting_message)
                            .setPositiveButton(R.string.to_setting, (dialog, which) -> {
                                SettingsPermissionHelper.startPermissionFragment(this,
                                        102, REQUEST_PICTURE_BACKUP_SETTINGS,
                                        StringDecoder.decode(""));
                            })
                            .setNegativeButton(R.string.no_and_cancel, null)
                            .show();
                }
            }
        }
    }

    @Override
    public String getPageId() {
        return StringDecoder.decode("");
    }
}
