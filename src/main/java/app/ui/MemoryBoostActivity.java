package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.app.booster.ui.BoostGuideDialogActivity;
import com.app.booster.utils.AppTaskUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import tyrantgit.explosionfield.ExplosionField;

public class MemoryBoostActivity extends CleanResultActivity implements View.OnClickListener {
    public static final int REQUEST_CODE_PHONE_STATE = 100001;
    public static final int REQUEST_CODE_STORAGE = 100002;
    public static final int REQUEST_CODE_LOCATION = 100003;

    public static final String[] PHONE_STATE_PERMISSIONS = {StringDecoder.decode("")};

    public static final String[] STORAGE_PERMISSIONS = {StringDecoder.decode(""), StringDecoder.decode("")};

    public final static String[] LOCATION_PERMISSIONS = {StringDecoder.decode(""), StringDecoder.decode("")};

    public static final int REQUEST_CODE_GUIDE = REQUEST_CODE_PHONE_STATE;
    public static final String EXTRA_FROM_SHORTCUT = StringDecoder.decode("");
    private static final String FONT_ASSET_PATH = StringDecoder.decode("");
    private static final String EXTRA_ACTION = StringDecoder.decode("");
    private static final String TAG3 = MemoryBoostActivity.class.getSimpleName();
    private static final String NOTIFICATION_SERVICE_NAME = StringDecoder.decode("");

    private ActivityMemBoostBinding binding;

    private List<AppInfo3> appList = new ArrayList<>();
    private int[] memoryPair = {0, 0};
    private Set<String> whiteList;
    private final HashMap<String, AppInfo3> runningApps = new HashMap<>();

    private String fromPage;
    private boolean fromShortcut;
    private boolean resultShown = false;

    private ValueAnimator progressAnimator, colorAnimator, scoreAnimator;
    private Disposable loadDisposable, logDisposable;
    private AlertDialog exitDialog;
    private NewsResultFragment resultFragment;
    private boolean needBoost;
    private boolean exiting = false;
    private static final int MAX_RETRY_COUNT = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppTaskUtils.setAppTaskDescription(this);
        binding = ActivityMemBoostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applyTheme(0);
        Intent intent = getIntent();
        fromPage = intent.getStringExtra(StringDecoder.decode(""));
        fromShortcut = intent.getBooleanExtra(EXTRA_FROM_SHORTCUT, false);

        ExplosionField.attach2Window(this);

        if (fromShortcut && !PermissionUtils.hasPermissions(this, PermissionUtils.REQUIRED_PERMISSIONS)) {
            requestMissingPermissions();
            return;
        }

        init();
    }

    @Override
    public void onDestroy() {
        binding.scanningLottie.cancelAnimation();
        binding.boostAnimation.cancelAnimation();
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        if (colorAnimator != null) {
            colorAnimator.cancel();
            colorAnimator = null;
        }
        if (null != logDisposable && !logDisposable.isDisposed()) {
            logDisposable.dispose();
            logDisposable = null;
        }
        super.onDestroy();
    }

    // Asks for the missing permission groups one after another: location, storage, then phone state
    private void requestMissingPermissions() {
        String[] locationPerms = LOCATION_PERMISSIONS;
        if (!PermissionUtils.hasPermissions(this, locationPerms)) {
            binding.tvPermissionTip.setText(R.string.permission_tip_location);
            binding.cvPermissionTip.setVisibility(View.VISIBLE);
            PermissionUtils.requestPermissions(this, REQUEST_CODE_LOCATION, locationPerms);
            return;
        }
        if (!PermissionUtils.hasPermissions(this, STORAGE_PERMISSIONS)) {
            binding.tvPermissionTip.setText(R.string.permission_tip_storage);
            binding.cvPermissionTip.setVisibility(View.VISIBLE);
            PermissionUtils.requestPermissions(this, REQUEST_CODE_STORAGE, STORAGE_PERMISSIONS);
            return;
        }

        if (!PermissionUtils.hasPermissions(this, PHONE_STATE_PERMISSIONS)) {
            binding.tvPermissionTip.setText(R.string.permission_tip_phone_state);
            binding.cvPermissionTip.setVisibility(View.VISIBLE);
            PermissionUtils.requestPermissions(this, REQUEST_CODE_PHONE_STATE, PHONE_STATE_PERMISSIONS);
        } else {
            binding.cvPermissionTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.activity_right_enter, R.anim.activity_left_exit);
    }

    private boolean isRiskConcealed() {
        RiskPolicyRegistry.RiskPolicy policy = RiskPolicyRegistry.getPolicy(AdConfig2.ConfigKey.DEVICE_MANAGER);
        if (policy == null || !policy.isEnabled()) {
            return false;
        }
        boolean dialogShown = AppPrefs.getInstance().isUsageDialogShown();
        if (fromShortcut) {
            return !dialogShown && BoostApplication.canShowAds() && !AppTaskUtils.hasUsageAccess(this);
        }
        return false;
    }

    private void init() {
        Intent intent = getIntent();
        fromShortcut = intent.getBooleanExtra(EXTRA_FROM_SHORTCUT, false);
        long lastScanTime = AppPrefs.getInstance().getLastScanTime();
        long nowBoost = System.currentTimeMillis();
        // A new boost runs only when the last scan is at least five minutes old
        needBoost = (nowBoost - lastScanTime) >= (1000 * 60 * 5);
        binding.usagePercent.setTypeface(Typeface.createFromAsset(getAssets(), FONT_ASSET_PATH));
        binding.unit.setTypeface(Typeface.createFromAsset(getAssets(), FONT_ASSET_PATH));
        if (needBoost) loadAppList();
        setupViews();
        String action = intent.getStringExtra(EXTRA_ACTION);
        if (action != null && action.equals(NOTIFICATION_SERVICE_NAME)) {
            cancelNotification();
        }
    }

    private void loadAppList() {
        if (loadDisposable != null && !loadDisposable.isDisposed()) loadDisposable.dispose();
        loadDisposable = Observable.create(this::collectRunningApps).
                subscribeOn(Schedulers.computation()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(list -> onAppsLoaded(list), ErrorLogger.errorConsumer());
    }

    private void collectRunningApps(ObservableEmitter<List> emitter) throws Exception {
        whiteList = AppPrefs.getInstance().getWhiteList();
        memoryPair = MemoryUtils.getMemoryInfo();
        appList.clear();
        appList = AppTaskUtils.getInstance(this).getNonSystemAppList(getApplicationContext(), false);

        for (AppInfo3 item : appList) {
            if (whiteList.contains(item.packageName)) {
                runningApps.remove(item.packageName);
                continue;
            }
            runningApps.put(item.packageName, item);
        }
        emitter.onNext(appList);
    }

    private void onAppsLoaded(List list) throws Exception {
        if (null == appList || appList.size() == 0) {
            showResultFragment();
            return;
        }
        if (isRiskConcealed()) {
            showUsageAccessDialog();
        } else {
            calculateProgress();
        }
    }

    @SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
    private void runCleanAnimation() {
        applyTheme(3);
        binding.scanningLayout.setVisibility(View.GONE);
        binding.boostAnimationLayout.setVisibility(View.VISIBLE);
        binding.boostAnimation.playAnimation();
        progressAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        int displayCount = Math.min(runningApps.size(), 20);
        long duration = (binding.appIconListView.getItemDuration() - 50L) * displayCount;
        progressAnimator.setDuration(duration);
        progressAnimator.addUpdateListener(valueAnimator -> onProgressUpdate(valueAnimator));
        progressAnimator.start();
        binding.appIconListView.setOnFinishListener(() -> onBoostComplete());
        binding.appIconListView.setApps(new ArrayList(runningApps.values()).subList(0, displayCount));
    }

    private void onProgressUpdate(ValueAnimator animator) {
        float scale = (Float) animator.getAnimatedValue();
        binding.closeAppText.setText(String.format(getString(R.string.close_run_consumers), Integer.valueOf(Math.round(runningApps.size() * scale)), Integer.valueOf(runningApps.size())));
    }

    private void onBoostComplete() {
        if (exiting) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        long totalFreed = AppPrefs.getInstance().getTotalFreedMemory();
        long memGain = totalFreed + (AppPrefs.getInstance().getLastFreedMemory() * 1024L);
        AppPrefs.getInstance().setTotalFreedMemory(memGain);
        int boostCount = AppPrefs.getInstance().getBoostCount();
        AppPrefs.getInstance().setBoostCount(boostCount + 1);
        AppPrefs.getInstance().setLastBoostTime(System.currentTimeMillis());
        AppPrefs.getInstance().setLastCleanTime(System.currentTimeMillis());
        binding.boostAnimation.pauseAnimation();
        showResultFragment();
        List<String> pkgList = new ArrayList<>();
        for (AppInfo3 app : appList) {
            if (runningApps.containsKey(app.packageName)) {
                pkgList.add(app.packageName);
            }
        }
        if (!fromShortcut || BoostApplication.canShowAds()) {
            AdLoader2.getInstance().showInterstitial(this, null, AdConfig2.getInstance().getAdId(), StringDecoder.decode(""));
        }
        MemoryUtils.killApps(this, pkgList);
        binding.boostAnimation.cancelAnimation();
    }

    private void showResultFragment() {
        resultShown = true;
        onCleanResultShown();
        Analytics2.logResultPage(StringDecoder.decode(""), fromPage);
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        applyTheme(2);
        binding.memResultContainer.setVisibility(View.VISIBLE);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        long freedBytes = AppPrefs.getInstance().getLastFreedMemory() * 1024L;
        String formattedSize = SizeFormatter.format(freedBytes);
        boolean memSavedBoost = needBoost;
        String memAlreadyDoneText = needBoost ? getString(R.string.freed_member_str, formattedSize) : getString(R.string.speeded_str);
        resultFragment = NewsResultFragment.newInstance(false, false, true, memSavedBoost, memAlreadyDoneText, formattedSize,
                needBoost ? getResources().getString(R.string.phone_speed_up_tip) : getResources().getString(R.string.try_other_special_function),
                StringDecoder.decode(""), com.app.booster.R.drawable.ic_boost_result,
                getResources().getString(com.app.booster.R.string.phone_boost), getResources().getColor(com.app.booster.R.color.similar_pic_title_bar_color));
        fragmentTransaction.add(R.id.memResultContainer, resultFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void onScoreUpdate(ValueAnimator animatedValue) {
        int value = (int) animatedValue.getAnimatedValue();
        binding.usagePercent.setText(value < 0 ? "0" : (value + ""));
    }

    private void onColorUpdate(ValueAnimator animator) {
        int color = (Integer) animator.getAnimatedValue();
        getWindow().setStatusBarColor(color);
        binding.getRoot().setBackgroundColor(color);
    }

    private void cancelNotification() {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE_NAME);
        mNotificationManager.cancel(10086);
    }

    private void showUsageAccessDialog() {
        AppPrefs.getInstance().setUsageDialogShown(true);
        UsageAccessDialog.with(this).setOnConfirm(this::launchBoostGuide).
                setOnCancel(() -> resumeBoost(MemoryBoostActivity.this)).show();
    }

    private void launchBoostGuide() {
        AccessGuard.requestUsageAccess(this, REQUEST_CODE_GUIDE);
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(MemoryBoostActivity.this, BoostGuideDialogActivity.class);
                startActivity(intent);
            }
        }, 100L);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_GUIDE) {
            showPermissionGuide();
        }
    }

    private void showPermissionGuide() {
        if (!AppTaskUtils.hasUsageAccess(this)) {
            PermissionDialogBuilder.with(this).setOnConfirm(this::launchBoostGuide).
                    setOnCancel(() -> resumeBoost(MemoryBoostActivity.this)).
                    setOnClose(() -> resumeBoost(MemoryBoostActivity.this)).show();
        } else {
            Analytics2.logSource(StringDecoder.decode(""));
            EventTracker.getInstance().track(StringDecoder.decode(""));
            resumeBoost(this);
        }
    }

    private static void resumeBoost(MemoryBoostActivity activity) {
        activity.calculateProgress();
    }

    private void calculateProgress() {
        int total = memoryPair[1];
        int used = total - memoryPair[0];
        int percent = (int) (((float) used / total) * 100) + 2;
        if (!needBoost) {
            used -= AppPrefs.getInstance().getLastUsedMemory();
            percent = (int) (((float) used / total) * 100) - 2;
        }
        if (percent >= 100) percent = 99;
        animateProgress(percent);
    }

    private void animateProgress(int progress) {
        scoreAnimator = ValueAnimator.ofInt(0, progress);
        scoreAnimator.setDuration(1500);
        scoreAnimator.addUpdateListener(animatedValue -> onScoreUpdate(animatedValue));
        scoreAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (isFinishing()) return;
                binding.scanningLottie.pauseAnimation();
                binding.scanningLayout.setVisibility(View.GONE);
                AppPrefs.getInstance().setLastScanTime(System.currentTimeMillis());
                EventLogger.getInstance().logEvent(StringDecoder.decode(""));
                runCleanAnimation();
                applyThemeLevel(MemoryBoostActivity.this, 1);
                AppPrefs.getInstance().setLastFreedMemory(memoryPair[1] - memoryPair[0]);
                AppPrefs.getInstance().setLastUsedMemory(memoryPair[1] - memoryPair[0]);
            }
        });
        scoreAnimator.start();
    }

    private static void applyThemeLevel(MemoryBoostActivity activity, int theme) {
        activity.applyTheme(theme);
    }

    private void animateStatusBarColor(int... colors) {
        colorAnimator = ValueAnimator.ofArgb(colors);
        colorAnimator.addUpdateListener(animatedValue -> onColorUpdate(animatedValue));
        colorAnimator.setDuration(colors.length * 1000);
        colorAnimator.setInterpolator(new LinearInterpolator());
        colorAnimator.start();
    }

    private void applyTheme(int level) {
        switch (level) {
            case 0:
                getWindow().setStatusBarColor(getResources().getColor(R.color.color_FF5857));
                break;
            case 1:
                animateStatusBarColor(getResources().getColor(R.color.color_FF5857),
                        getResources().getColor(R.color.color_2CD9A6));
                break;
            case 2:
                getWindow().setStatusBarColor(getResources().getColor(R.color.color_2CD9A6));
                binding.headerBar.getRoot().setBackgroundColor(getResources().getColor(R.color.color_2CD9A6));
                break;
            case 3:
                getWindow().setStatusBarColor(getResources().getColor(R.color.color_2CD9A6));
                break;
        }
    }

    private void hideResultLayout() {
        binding.scanningLayout.setVisibility(View.GONE);
        showResultFragment();
    }

    @Override
    public void finish() {
        if (fromShortcut) setResult(RESULT_OK);
        super.finish();
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
            loadDisposable = null;
        }
        if (scoreAnimator != null && scoreAnimator.isRunning()) {
            scoreAnimator.cancel();
        }
        overridePendingTransition(R.anim.activity_left_enter, R.anim.activity_right_exit);
    }

    private void setupViews() {
        binding.headerBar.backButton.setOnClickListener(this);
        binding.headerBar.titleText.setText(getResources().getString(R.string.phone_boost));
        AdLoader2.getInstance().loadNative(this, AdConfig2.getInstance().getAdId(), null, StringDecoder.decode(""), true);
        if (!needBoost) {
            hideResultLayout();
            AdLoader2.getInstance().loadInterstitial(this, AdConfig2.getInstance().getAdId(), null, false, StringDecoder.decode(""), null);
            return;
        }
        binding.scanningLayout.setVisibility(View.VISIBLE);
        binding.memResultContainer.setVisibility(View.GONE);
        binding.scanningLottie.setRepeatMode(ValueAnimator.RESTART);
        binding.scanningLottie.setRepeatCount(ValueAnimator.INFINITE);
        DisplayUtil.applyStatusBarMode(this, DisplayUtil.getStatusBarMode(this));
        binding.scanningLottie.setScale(4f);
        binding.scanningLottie.setSpeed(1f);
        binding.scanningLottie.playAnimation();
        binding.usagePercent.setTypeface(Typeface.createFromAsset(getAssets(), FONT_ASSET_PATH));
        binding.unit.setTypeface(Typeface.createFromAsset(getAssets(), FONT_ASSET_PATH));
    }

    public void showExitDialog() {
        ExitDialogBuilder builder = new ExitDialogBuilder();
        builder.setContext(this);
        builder.setTitle(getResources().getString(R.string.mem_exit_hint_title));
        builder.setMessage(getResources().getString(R.string.mem_exit_hint_desc));
        builder.setPositiveText(getResources().getString(R.string.mem_exit_hint_goon));
        builder.setNegativeText(getResources().getString(R.string.mem_exit_hint_stop));
        builder.setPositiveAction(null);
        builder.setNegativeAction(this::finishWithResult);
        exitDialog = DialogFactory.create(builder);
        exitDialog.show();
    }

    private void finishWithResult() {
        Analytics2.getInstance(this).logEvent(StringDecoder.decode(""), StringDecoder.decode(""));
        if (!fromShortcut || BoostApplication.canShowAds()) {
            AdLoader2.getInstance().showInterstitial(this, null, AdConfig2.getInstance().getAdId(), StringDecoder.decode(""));
            AppPrefs.getInstance().setExitAdShown(true);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if (!resultShown) {
            showExitDialog();
            return;
        }
        if (null != resultFragment && resultFragment.onBackPressed()) {
            return;
        }
        exiting = true;
        super.onBackPressed();
        if (resultShown) {
            EventLogger.getInstance().logEntry(StringDecoder.decode(""), StringDecoder.decode(""),
                    StringDecoder.decode(""), TAG3);
        }
        Intent intent = new Intent();
        intent.setAction(getPackageName() + StringDecoder.decode(""));
        sendBroadcast(intent);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_btn) {
            onBackPressed();
        }
    }

    // Creates the log file when it is missing and reports whether it was new
    private Pair prepareLogFile() throws Exception {
        File file = new File(getApplicationContext().getExternalFilesDir(null), StringDecoder.decode(""));
        Boolean isNewFile = false;
        if (!file.exists()) {
            isNewFile = true;
            file = createLogFile(file);
        }
        Pair<Boolean, File> result = Pair.create(isNewFile, file);
        return result;
    }

    private void writeLog(Pair value) throws Exception {
        reportLog((Boolean) value.first, (File) value.second);
    }

    private File createLogFile(File file) {
        FileOutputStream fos = null;
        BufferedWriter bw = null;
        try {
            fos = new FileOutputStream(file, true);
            bw = new BufferedWriter(new OutputStreamWriter(fos));
            writeLine(bw, String.valueOf(System.currentTimeMillis()));
            writeLine(bw, DeviceInfo.getDeviceId(getApplicationContext()));
        } catch (FileNotFoundException e) {
        } finally {
            if (null != bw) {
                try {
                    bw.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (null != fos) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return file;
    }

    private void writeLine(BufferedWriter writer, String content) {
        try {
            writer.write(content);
            writer.newLine();
            writer.flush();
        } catch (IOException e) {
        }
    }

    private String readFirstLine(File file) {
        String line = "";
        FileInputStream fis = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        try {
            fis = new FileInputStream(file);
            isr = new InputStreamReader(fis);
            br = new BufferedReader(isr);
            line = br.readLine();
        } catch (IOException e) {
        } finally {
            if (null != br) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != fis) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }

    private void reportLog(boolean isNewFile, File file) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put(StringDecoder.decode(""), String.valueOf(isNewFile));
        params.put(StringDecoder.decode(""), DeviceInfo.getDeviceId(getApplicationContext()));
        params.put(StringDecoder.decode(""), readFirstLine(file));
        EventTracker.getInstance().trackWithParams(StringDecoder.decode(""), params);
        Analytics2.getInstance(this).logJson(StringDecoder.decode(""), new JSONObject(params));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PHONE_STATE) {
            binding.cvPermissionTip.setVisibility(View.GONE);
            boolean hasPhoneState = PermissionUtils.hasPermissions(this, PHONE_STATE_PERMISSIONS);
            if (hasPhoneState) {
                EventTracker.getInstance().onPhoneStateGranted();
            }
            boolean storagePermission = PermissionUtils.hasPermissions(this, STORAGE_PERMISSIONS);
            if (storagePermission) {
                EventBus.getDefault().post(new PermissionEvent(true));
                logDisposable = Observable.fromCallable(this::prepareLogFile).observeOn(AndroidSchedulers.mainThread()).
                        subscribeOn(Schedulers.io()).
                        subscribe(this::writeLog, ErrorLogger.errorConsumer());
                StorageScanner.getInstance(this).start();
            }
            if (PermissionUtils.hasPermissions(this, PermissionUtils.LOCATION_GROUP) || PermissionUtils.hasPermissions(this, PermissionUtils.STORAGE_GROUP) || PermissionUtils.hasPermissions(this, PermissionUtils.PHONE_GROUP)) {
                init();
            } else {
                finish();
            }
        } else if (requestCode == REQUEST_CODE_STORAGE) {
            binding.tvPermissionTip.setText(R.string.permission_tip_phone_state);
            binding.cvPermissionTip.setVisibility(View.VISIBLE);
            PermissionUtils.requestPermissions(this, REQUEST_CODE_PHONE_STATE, PHONE_STATE_PERMISSIONS);
        } else if (requestCode == REQUEST_CODE_LOCATION) {
            binding.tvPermissionTip.setText(R.string.permission_tip_storage);
            binding.cvPermissionTip.setVisibility(View.VISIBLE);
            PermissionUtils.requestPermissions(this, REQUEST_CODE_STORAGE, STORAGE_PERMISSIONS);
            boolean boolLocationPermission = PermissionUtils.hasPermissions(this, LOCATION_PERMISSIONS);
            if (boolLocationPermission && AppPrefs2.isLocationReportPending() && PermissionUtils.findDeniedPermission(this, permissions) == null) {
                AppPrefs2.markLocationReported();
            }
        }
    }
}
