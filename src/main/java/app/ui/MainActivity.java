package app.ui;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.booster.R;
import com.app.booster.ad.AutoRefreshAdView;
import com.app.booster.app.BoostApplication;
import com.app.booster.ui.CreateShortcutReceiver;
import com.app.booster.ui.activity.KYCAboutActivity;
import com.app.booster.ui.activity.KYCExitActivity;
import com.app.booster.ui.activity.KYCMyDeviceStatusActivity;
import com.app.booster.utils.AppTaskUtils;
import com.app.booster.view.BottomBar;
import com.app.booster.view.BottomBarTab;
import com.app.booster.view.NoScrollViewPager;
import com.app.booster.view.ExitDialogNativeAdView;
import com.fl.ad.FLAdLoader;
import com.milavia.mango.video.sdk.VideoSdk;
import com.qq.e.comm.managers.GDTAdSdk;
import com.umeng.analytics.MobclickAgent;
import com.xyz.dom.widget.RippleTextView;

import java.util.stream.Collectors;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends PermissionActivity implements View.OnClickListener, DrawerLayout.DrawerListener {
    private static final int WALLPAPER_REQUEST_CODE = 100;
    private static final int MEM_BOOST_REQUEST_CODE = 101;
    private HomeFragment homeFragment;
    private NewsResultFragment hotFragment;
    private TinyVideoFragment tinyVideoFragment;

    private FeaturedFragment featuredFragment;
    private TabPagerAdapter pagerAdapter;
    private View bottomSpaceView;
    private View drawerBottomSpace;
    private View exitDialogView;
    private SystemEventReceiver eventReceiver;
    public DrawerLayout drawerLayout;
    private AppCompatTextView appNameText;
    private AppCompatTextView versionText;
    private AppCompatTextView cleanedSizeText;
    private LinearLayout phoneInfoLayout;
    private LinearLayout settingLayout;
    private LinearLayout feedbackLayout;
    private LinearLayout aboutLayout;
    private BottomBar bottomBar;
    private RippleTextView okButton;
    private Timer refreshTimer;
    private TimerTask refreshTask;
    private long refreshDelaySeconds;
    private int interstitialInterval;
    private int interstitialStartCount;
    private int touchCount;
    private Disposable disposable;
    private boolean interstitialEnabled;
    private boolean touchRecorded;
    public static final String LAUNCH_ACTION_SUFFIX = StringDecoder.decode("");
    public static final String SHORTCUT_ID = StringDecoder.decode("");
    private LaunchReceiver launchReceiver;
    private ImageView closeImage, topImage;
    private TextView titleText, tipText, continueText, cancelButton;
    private int startTabIndex;
    private Map<String, Pair<BottomBarTab, Fragment>> tabMap = new ArrayMap<>();
    private ArrayList<Fragment> tabFragments = new ArrayList<>();
    private List<String> tabIds = new ArrayList<>();
    public boolean recentlyActive = false;
    private int wallpaperShownCount = 0;
    public static final String HOME_TAB_TAG = StringDecoder.decode("");
    public static final String HOT_TAB_TAG = StringDecoder.decode("");
    public static final String TINY_VIDEO_TAB_TAG = StringDecoder.decode("");
    public static final String FEATURED_TAB_TAG = StringDecoder.decode("");
    private static final String logTag = MainActivity.class.getSimpleName();
    private int[] exitDialogState = {100, 0, 0};
    private final WallpaperHelper.WallpaperCallback resultCallback = enabled -> reportWallpaperCallback(enabled);
    public static final String EXTRA_EXIT_TITLE = StringDecoder.decode("");
    public static final String[] requiredPermissions = PermissionUtils.REQUIRED_PERMISSIONS;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private void reportHomeEvent() {
        Map<String, String> logArgs = new ArrayMap<>();
        logArgs.put(StringDecoder.decode(""),
                StringDecoder.decode(""));
        JSONObject json = new JSONObject(logArgs);
        Analytics2.getInstance(BoostApplication.getInstance())
                .sendJsonStat(StringDecoder.decode(""), json);
    }

    private void createPinnedShortcut() {
        if (isShortcutPinned(this)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            //先判断系统版本（8.0以上）
            if (ShortcutManagerCompat.isRequestPinShortcutSupported(this)) {
                //创建快捷方式的intent
                Intent shortcutInfoIntent = new Intent(this, SplashActivity.class);
                shortcutInfoIntent.setAction(StringDecoder.decode(""));
                ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(this, SHORTCUT_ID)
                        .setShortLabel(getResources().getString(R.string.geek_video))
                        .setIcon(IconCompat.createWithBitmap(BitmapUtils.drawableToBitmap(getDrawable(R.drawable.ic_shortcut_video))))
                        .setIntent(shortcutInfoIntent).build();
                PendingIntent shortcutCallbackIntent = PendingIntent.getBroadcast(this, /*requestCode*/0,
                        new Intent(this, CreateShortcutReceiver.class).setAction(StringDecoder.decode("")),
                        PendingIntent.FLAG_UPDATE_CURRENT);
                ShortcutManagerCompat.requestPinShortcut(this, info, shortcutCallbackIntent.getIntentSender());
            }
        } else {
            Intent addShortcutIntent = new Intent(StringDecoder.decode(""));
            addShortcutIntent.putExtra(StringDecoder.decode(""),
                    getString(R.string.geek_video));

            addShortcutIntent.putExtra(StringDecoder.decode(""), false);
            Intent shortcutIntent = new Intent(StringDecoder.decode(""));
            shortcutIntent.setClassName(this, this.getClass().getName());

            addShortcutIntent.putExtra(StringDecoder.decode(""), shortcutIntent);
            Intent.ShortcutIconResource iconResource = Intent.ShortcutIconResource.fromContext(this, R.drawable.ic_shortcut_video);

            addShortcutIntent.putExtra(StringDecoder.decode(""),
                    iconResource);
            sendBroadcast(addShortcutIntent);
        }
    }

    private void reportWallpaperSet() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""),
                    StringDecoder.decode(""));
        } catch (JSONException e) {
        }
        Analytics2.getInstance(MainActivity.this)
                .sendJsonStat(StringDecoder.decode(""), jsonObject);
    }

    private void closeDrawerAfterPhoneInfo() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    private void closeDrawerAfterSetting() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    private void closeDrawerAfterAbout() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    private void adjustBottomSpace(boolean isShow, int keyboardHeight) {
        bottomSpaceView.getLayoutParams().height = isShow ? keyboardHeight : 0;
        drawerBottomSpace.getLayoutParams().height = isShow ? keyboardHeight : 0;
    }

    private boolean isRiskConcealed() {
        if (BoostApplication.refreshState()) {
            return true;
        }
        return RiskPolicyRegistry.getPolicy(AdConfig.ConfigKey.CONCEAL_RISK).isConditionMet();
    }

    private void startMemBoostActivity() {
        AppPrefs.getInstance().setMemBoostShown(true);
        Intent intent = new Intent(this, MemoryBoostActivity.class);
        intent.putExtra(StringDecoder.decode(""), true);
        startActivityForResult(intent, MEM_BOOST_REQUEST_CODE);
    }

    private void refreshHomeFragment() {
        if (homeFragment != null) {
            homeFragment.refreshGuideTarget();
        }
    }

    private void showWallpaperPrompt() {
        Point point = new Point();
        this.getWindowManager().getDefaultDisplay().getSize(point);
        Bitmap bitmapBg = ((BitmapDrawable) getDrawable(R.drawable.wallpaper_instruct_01)).getBitmap();
        boolean canShow = WallpaperHelper.requestSetWallpaper(this, WALLPAPER_REQUEST_CODE, bitmapBg);
        if (canShow) {
            AdManager.getInstance().skipNextAd();
            Analytics2.getInstance(this).storeStringStat(StringDecoder.decode(""), StringDecoder.decode(""));
            reportWallpaperSet();
            WallpaperHelper.addCallback(resultCallback);
            AppPrefs.getInstance().setWallpaperPromptCount(++wallpaperShownCount);
            AppPrefs.getInstance().setWallpaperPromptTime(System.currentTimeMillis());
        }
    }

    private void reportWallpaperCallback(boolean result) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (result) {
                EventTracker.getInstance().track(StringDecoder.decode(""));
                jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        } catch (JSONException e) {
        }
        Analytics2.getInstance(MainActivity.this)
                .sendJsonStat(StringDecoder.decode(""), jsonObject);
    }

    private void updateCleanedSizeText() {
        String cleanedSize = SizeFormatter.format(AppPrefs.getInstance().getTotalCleanedSize());
        cleanedSizeText.setText(getString(R.string.main_drawer_title_cleaned_size, cleanedSize));
    }

    private void setupExitDialog(@StringRes int btn, @StringRes int title, @StringRes int tip, @DrawableRes int image,
                                 Class destination) {
        okButton.setText(btn);
        titleText.setText(title);
        tipText.setText(tip);
        topImage.setImageDrawable(getDrawable(image));
        if (destination == null) {
            continueText.setVisibility(View.VISIBLE);
            okButton.setVisibility(View.INVISIBLE);
            cancelButton.setText(getString(R.string.exit_sure));
        } else {
            continueText.setVisibility(View.GONE);
            okButton.setVisibility(View.VISIBLE);
            cancelButton.setText(getString(R.string.next_time));
        }
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.getInstance().logButtonEvent(StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        (String) okButton.getText(), logTag);
                exitDialogView.setVisibility(View.GONE);
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.getInstance().logButtonEvent(StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        (String) okButton.getText(), logTag);
                exitDialogView.setVisibility(View.GONE);
                if (destination != null) {
                    startActivity(destination);
                }
            }
        });
    }

    private void showExitDialog() {
        if ((homeFragment != null) && homeFragment.isGuideTipShowing()) {
            homeFragment.dismissGuideTip();
            return;
        }
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        if (featuredFragment != null) {
            if (featuredFragment.isVisible() && featuredFragment.onBackPressed()) {
                return;
            }
        }

        if (hotFragment != null) {
            if (hotFragment.isVisible() && hotFragment.onBackPressed()) {
                return;
            }
        }

        ConstraintLayout root = (ConstraintLayout) findViewById(R.id.ad_layout);
        root.setVisibility(View.GONE);
        FrameLayout adViewFrameLayout = exitDialogView.findViewById(R.id.fl_native_ad);
        adViewFrameLayout.removeAllViews();

        if (exitDialogView.getVisibility() != View.VISIBLE) {

            Analytics2.getInstance(getApplicationContext())
                    .storeStringStat(StringDecoder.decode(""),
                            StringDecoder.decode(""));

            exitDialogView.setVisibility(View.VISIBLE);

            AutoRefreshAdView autoRefreshAdView = exitDialogView.findViewById(R.id.ad_container);
            autoRefreshAdView.startAutoRefresh();

            View container = exitDialogView.findViewById(R.id.exit_dialog);
            container.setOnClickListener(v -> MainActivity.this.onClick(v));

            okButton = exitDialogView.findViewById(R.id.bt_ok);
            titleText = exitDialogView.findViewById(R.id.title_tv);
            tipText = exitDialogView.findViewById(R.id.tv_below_title_tip);

            closeImage = exitDialogView.findViewById(R.id.iv_close);
            topImage = exitDialogView.findViewById(R.id.iv_top);
            continueText = exitDialogView.findViewById(R.id.tv_continue);
            cancelButton = exitDialogView.findViewById(R.id.bt_cancel);

            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialogView
                            .setVisibility(View.GONE);
                }
            });
            long backTime = AppPrefs.getInstance().getExitDialogTime();
            long now = System.currentTimeMillis();
            boolean isLongTerm = (now - backTime) > 600000L;//10分钟
            if (exitDialogView.getVisibility() == View.VISIBLE && isLongTerm) {
                if (backTime == 0) {
                    int type = pickExitDialogType((int) (Math.random() * 5));
                    if (type < 0) {
                        setupExitDialog(R.string.exit_dialog_normal_btn_text,
                                R.string.more_excting_sure_exit,
                                R.string.exit_dialog_normal_tip,
                                R.drawable.ic_exit_dialog_used,
                                null
                        );
                    } else {
                        AppPrefs.getInstance().setExitDialogType(type);
                        AppPrefs.getInstance().setExitDialogTime(System.currentTimeMillis());
                    }
                } else {
                    int nextIndex = (AppPrefs.getInstance().getExitDialogType() + 1);
                    int type = pickExitDialogType(nextIndex);
                    AppPrefs.getInstance().setExitDialogType(type);
                    if (type < 0) {
                        setupExitDialog(R.string.exit_dialog_normal_btn_text,
                                R.string.more_excting_sure_exit,
                                R.string.exit_dialog_normal_tip,
                                R.drawable.ic_exit_dialog_used,
                                null
                        );
                    } else {
                        AppPrefs.getInstance().setExitDialogTime(System.currentTimeMillis());
                    }
                }
            } else {
                setupExitDialog(R.string.exit_dialog_normal_btn_text,
                        R.string.more_excting_sure_exit,
                        R.string.exit_dialog_normal_tip,
                        R.drawable.ic_exit_dialog_used,
                        null
                );
            }

            if (BoostApplication.canShowAds()) {
                RiskPolicyRegistry.RiskPolicy riskConfig = RiskPolicyRegistry.getPolicy(AdConfig.ConfigKey.NO_RISK);
                if (riskConfig == null || !riskConfig.isConditionMet()) {
                    cancelButton.setOnClickListener(v -> MainActivity.this.onExitConfirmed(v));
                    return;
                }
                root.setVisibility(View.VISIBLE);
                if (riskConfig.minLevel == 0) {
                    AdLoader2.getInstance()
                            .requestAdNoCallback(MainActivity.this,
                                    StringDecoder.decode(""),
                                    autoRefreshAdView,
                                    StringDecoder.decode(""), false);
                } else {
                    adViewFrameLayout.removeAllViews();
                    loadNativeAd(adViewFrameLayout);
                }

                if (TimeFormatter.isNotToday(AppPrefs.getInstance().getExitAdCountTime())) {
                    AppPrefs.getInstance().setExitAdCount(0);
                }
                int exitCount = AppPrefs.getInstance().getExitAdCount();
                RiskPolicyRegistry.RiskPolicy exitIntrConf = RiskPolicyRegistry.getPolicy(AdConfig.ConfigKey.EXIT_APP_DIALOG);
                int maxCount = exitIntrConf.sceneMax;
                String slotId = resolveExitPlacement(WeightedPicker.pickIndex(
                        exitDialogState = WeightedPicker.parseWeights(exitIntrConf.subActionTag, exitDialogState)));
                if (exitCount < maxCount) {
                    AdLoader2.getInstance()
                            .requestAdNoCallback(MainActivity.this,
                                    slotId,
                                    null,
                                    StringDecoder.decode(""), true);
                }
                cancelButton.setOnClickListener(v -> MainActivity.this.onExitWithPage(exitCount, maxCount, slotId, v));
            } else {
                cancelButton.setOnClickListener(v -> MainActivity.this.onExitCancelled(v));
            }
        } else {
            exitDialogView.setVisibility(View.GONE);
        }
    }

    private void showFeedbackDialog() {
        new FeedbackDialog(MainActivity.this).show();
    }

    private boolean handleShortcutAction(Intent intent) {
        String action = intent.getAction();
        if (action != null && action.equals(getPackageName() + StringDecoder.decode(""))) {
            startActivity(new Intent(MainActivity.this, CleanActivity.class));
            return true;
        }
        if (action != null && action.equals(getPackageName() + StringDecoder.decode(""))) {
            startActivity(new Intent(MainActivity.this, MemoryBoostActivity.class));
            return true;
        }
        if (action != null && action.equals(getPackageName() + StringDecoder.decode(""))) {
            startActivity(new Intent(MainActivity.this, CpuCoolActivity.class));
            return true;
        }
        if (action != null && action.equals(getPackageName() + StringDecoder.decode(""))) {
            startActivity(new Intent(MainActivity.this, NotificationCleanActivity.class));
            return true;
        }
        if (action != null && action.equals(StringDecoder.decode(""))) {
            selectTabByTag(StringDecoder.decode(""));
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(""), AppConstants.source);
                Analytics2.getInstance(MainActivity.this)
                        .sendJsonStat(StringDecoder.decode(""), jsonObject);
            } catch (JSONException e) {
            }

            return true;
        }
        if (action != null && action.equals(getPackageName() + StringDecoder.decode(""))) {
            selectTabByTag(StringDecoder.decode(""));
            return true;
        }
        return false;
    }

    private boolean isHomeFragmentActive() {
        return (homeFragment != null) && homeFragment.isHomeTipEnabled();
    }

    private void updateLaunchCounters() {
        long launchCount = AppSettings.getLaunchCount();
        AppSettings.setLaunchCount(launchCount + 1);

        long lastLaunchTime = AppPrefs.getInstance().getLastLaunchTime();
        long now = System.currentTimeMillis();
        if (TimeFormatter.isNotToday(lastLaunchTime)) {
            AppPrefs.getInstance().setTodayLaunchCount(0);
            AppPrefs.getInstance().setExitDialogTime(0);
            DailyAdCache.getInstance().reset();
        }
        int todayLaunchCount = AppPrefs.getInstance().getTodayLaunchCount() + 1;
        AppPrefs.getInstance().setTodayLaunchCount(todayLaunchCount);
        AppPrefs.getInstance().setLastLaunchTime(now);
        AppPrefs.getInstance().setFirstScreenShown(false);
    }

    private boolean shouldShowHomePrompt() {
        wallpaperShownCount = AppPrefs.getInstance().getWallpaperPromptCount();
        long promptTime = AppPrefs.getInstance().getWallpaperPromptTime();
        long launchCount = AppSettings.getLaunchCount();
        return !WallpaperHelper.isWallpaperSet()
                && TimeFormatter.isNotToday(promptTime)
                && (launchCount >= 2)
                && (RiskPolicyRegistry.getSceneLevel() > wallpaperShownCount) && !BoostApplication.refreshState();
    }

    private boolean shouldShowBoostReminder() {
        long reminderTime = AppPrefs.getInstance().getNotificationReminderTime();
        long launchCount = AppSettings.getLaunchCount();
        return !AppTaskUtils.isNotificationListenerEnabled(this) &&
                (launchCount > 1) &&
                ((reminderTime == 0) ||
                        TimeFormatter.hasDaysPassed(reminderTime, 2));
    }

    private void setupImmersiveUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setStatusBarColor(0);
    }

    private void showGuideDialog() {
        PermissionDialog.create(this)
                .setOnConfirm(() -> MainActivity.this.handleStartupIntent())
                .show();
        AppPrefs.getInstance().setGuideShown(true);
        AppSettings.onGuideDialogShown();
    }

    private void handleLaunchIntent(Intent launchIntent) {
        if (!AppSettings.isPermissionRequested()) {
            boolean requiredPermissionsResult = PermissionUtils.hasPermissions(MainActivity.this,
                    requiredPermissions);
            if (!requiredPermissionsResult) {
                AppSettings.setPermissionRequested(true);
                if (isPermissionNeeded()) {
                    showGuideDialog();
                    return;
                } else {
                    PermissionUtils.requestPermissions(this,
                            10001, requiredPermissions);
                    return;
                }
            } else {
                if (!handleShortcutAction(launchIntent)) {
                    handleStartup();
                }
            }
        } else {
            if (!handleShortcutAction(launchIntent)) {
                handleStartup();
            }
        }
        ReinstallScanner.getInstance(this).scan();
    }

    public boolean isPermissionNeeded() {
        return !AppPrefs.getInstance().isGuideShown();
    }

    private void handleStartupIntent() {
        if (!handleShortcutAction(getIntent())) {
            handleStartup();
        }
    }

    private void handleStartup() {
        if (isMemBoostDue()) {
            startMemBoostActivity();
        } else if (shouldShowHomePrompt()) {
            showWallpaperPrompt();
        } else {
            shouldShowBoostReminder();
        }
    }

    private boolean isMemBoostDue() {
        return !AppPrefs.getInstance().isMemBoostShown();
    }

    private void openNotificationManager() {
        AppPrefs.getInstance().setNotificationReminderTime(System.currentTimeMillis());
        startActivity(new Intent(this, NotificationCleanActivity.class));
    }

    public int pickExitDialogType(int startIndex) {
        long now = System.currentTimeMillis();

        for (int a = 0; a < 5; a++) {
            int realIndex = (startIndex + a) % 5;
            if (realIndex == 0 && !AppPrefs.getInstance().isJunkCleaned()) {
                setupExitDialog(R.string.exit_dialog_clean_btn_text,
                        R.string.exit_dialog_clean_title,
                        R.string.exit_dialog_clean_tip,
                        R.drawable.ic_exit_dialog_clean,
                        CleanActivity.class);
                return realIndex;
            } else if (realIndex == 1 && ((now - AppPrefs.getInstance().getLastBoostTime()) > 5 * 60 * 1000)) {
                setupExitDialog(R.string.exit_dialog_boost_btn_text,
                        R.string.exit_dialog_boost_title,
                        R.string.exit_dialog_boost_tip,
                        R.drawable.ic_exit_dialog_boost,
                        MemoryBoostActivity.class);
                return realIndex;
            } else if (realIndex == 2 && ((now - AppPrefs.getInstance().getLastCpuCoolTime()) > 5 * 60 * 1000)) {
                setupExitDialog(R.string.exit_dialog_cool_btn_text,
                        R.string.exit_dialog_cool_title,
                        R.string.exit_dialog_cool_tip,
                        R.drawable.ic_exit_dialog_cool,
                        CpuCoolActivity.class);
                return realIndex;
            } else if (realIndex == 3 && ((now - AppPrefs.getInstance().getLastBatterySaveTime()) > 5 * 60 * 1000)) {
                setupExitDialog(R.string.exit_dialog_save_battry_btn_text,
                        R.string.exit_dialog_save_battery_title,
                        R.string.exit_dialog_save_battery_tip,
                        R.drawable.ic_exit_dialog_save_battery,
                        BatterySaverActivity.class);
                return realIndex;
            } else if (realIndex == 4 && (!AppTaskUtils.isNotificationListenerEnabled(this) || AppTaskUtils.groupByPackage(this).size() > 0)) {
                setupExitDialog(R.string.exit_dialog_notification_btn_text,
                        R.string.exit_dialog_notification_title,
                        R.string.exit_dialog_notification_tip,
                        R.drawable.ic_exit_dialog_notification,
                        NotificationCleanActivity.class);
                return realIndex;
            }

        }
        return -1;
    }

    public void showInterstitialAd() {
        AdLoader2.getInstance()
                .requestAdWithCallback(MainActivity.this,
                        AdConfig.getInstance().getInterstitialSlot(), null,
                        false, logTag, new AdCallback2() {
                            @Override
                            public void onAdLoaded() {

                            }

                            @Override
                            public void onAdClick() {
                                AdClickHelper.handleClick(this);
                            }

                            @Override
                            public void onAdClose() {

                            }

                            @Override
                            public void onAdShow() {

                            }

                            @Override
                            public void onAdError(String error) {

                            }
                        });
    }

    /**
     * Initialize AdVideo sdk
     */
    private void initVideoSdk() {
        VideoSdk.getInstance().setAdEnable((Boolean) RiskPolicyRegistry.getPolicy(AdConfig.ConfigKey.VIDEO_RISK).getLockCondition().call());
        VideoSdk.getInstance().setVideoStartAdConfig(RiskPolicyRegistry.getPolicy(AdConfig.ConfigKey.VIDEO_RISK).alphaStart);
    }

    private String resolveExitPlacement(int choice) {
        if (choice == 0) {
            return StringDecoder.decode("");
        } else if (choice == 1) {
            return AdConfig.getInstance().getExitSlot();
        } else if (choice == 2) {
            return AdConfig.getInstance().getInterstitialSlot();
        }
        return StringDecoder.decode("");
    }

    private void loadNativeAd(ViewGroup adContainer) {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        FLAdLoader fLAdLoader = new FLAdLoader.Builder(this)
                .setExpressHeight((int) (DisplayUtil.getScreenWidth() * 0.85))
                .setSlotId(StringDecoder.decode(""))
                .setPlacementId(StringDecoder.decode(""))
                .build();
        fLAdLoader.setListener(new AdCallback() {
            @Override
            public void onError(AdError adError) {
                super.onError(adError);
            }

            @Override
            public void onLoaded(boolean fromCache) {
                super.onLoaded(fromCache);
            }

            @Override
            public void onShowError(AdError adError) {
                super.onShowError(adError);
            }
        });
        fLAdLoader.showRefreshingAdFor(this, adContainer,
                () -> MainActivity.this.createExitAdView(), RiskPolicyRegistry.getPolicy(AdConfig.ConfigKey.NO_RISK));
    }

    private AdRequest createExitAdView() {
        return new AdRequest(new ExitDialogNativeAdView(MainActivity.this));
    }

    private void onExitConfirmed(View v) {
        EventLogger.getInstance().logPageEvent(StringDecoder.decode(""), logTag);
        MainActivity.this.finish();
    }

    private void onExitWithPage(int from, int to, String page, View v) {
        EventLogger.getInstance().logPageEvent(StringDecoder.decode(""), logTag);
        if (from < to) {
            Intent intent = new Intent(MainActivity.this, KYCExitActivity.class);
            intent.putExtra(EXTRA_EXIT_TITLE, page);
            startActivity(intent);
        }
        MainActivity.this.finish();
    }

    private void onExitCancelled(View v) {
        MainActivity.this.finish();
    }

    private void startActivity(Class targetActivity) {
        startActivity(new Intent(MainActivity.this, targetActivity));
    }

    private void showGdtDialogOrExit() {
        int result = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(result1 -> onGdtDialogResult(result1));
        if (result == 0) {
            showExitDialog();
        }
    }

    private void loadInterstitialConfig() {
        RiskPolicyRegistry.RiskPolicy interstitialLevelConf = RiskPolicyRegistry.getPolicy(AdConfig.ConfigKey.HOME_INTERSTITIAL_LEVEL);
        interstitialEnabled = interstitialLevelConf.isConditionMet();
        if (interstitialEnabled) {
            refreshDelaySeconds = interstitialLevelConf.refreshDelay;
            interstitialInterval = interstitialLevelConf.showInterval;
            interstitialStartCount = interstitialLevelConf.startCount;
            touchCount = AppPrefs.getInstance().getInterstitialCount();
            if (AppPrefs.getInstance().getTodayLaunchCount() == 1) {
                touchCount = 0;
                AppPrefs.getInstance().setInterstitialCount(touchCount);
            }
        }
    }

    private void startRefreshTimer() {
        if (refreshTimer == null) {
            refreshTimer = new Timer();
        }
        if (refreshTask == null) {
            refreshTask = new TimerTask() {
                @Override
                public void run() {
                    if (BoostApplication.canShowAds()) {
                        countTouchAndShowInterstitial();
                    }
                }
            };
        }
        if (refreshTimer != null && refreshTask != null) {
            refreshTimer.schedule(refreshTask, refreshDelaySeconds * 1000);
        }
    }

    private void stopRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
    }

    private void initTabs() {
        if (tabMap.size() > 0) {
            tabMap.clear();
        }
        if (RiskPolicyRegistry.getWhitelist().isEnabled()) {
            homeFragment = HomeFragment.newInstance();

            hotFragment = NewsResultFragment.newInstance(true, false, false,
                    false, "", "", "", "", 0, null, 0);
            tinyVideoFragment = new TinyVideoFragment();
            featuredFragment = FeaturedFragment.newInstance();
            BottomBarTab homeTabItem = BottomBarTab.create(this, R.string.home_item_main_activity,
                    R.color.home_uncheck_color, R.color.home_check_color,
                    R.drawable.ic_home_uncheck, R.drawable.ic_home_check_clean);
            homeTabItem.setTag(HOME_TAB_TAG);
            BottomBarTab hotTabItem = BottomBarTab.create(this, R.string.hot_item_main_activity,
                    R.color.home_uncheck_color, R.color.home_check_color,
                    R.drawable.ic_hot_uncheck, R.drawable.ic_hot_check_clean);
            hotTabItem.setTag(HOT_TAB_TAG);
            BottomBarTab tinyVideoTabItem = BottomBarTab.create(this, R.string.tiny_video_item_main_activity,
                    R.color.home_uncheck_color, R.color.home_check_color,
                    R.drawable.ic_home_video_uncheck, R.drawable.ic_home_video_clean);
            tinyVideoTabItem.setTag(TINY_VIDEO_TAB_TAG);
            BottomBarTab featuredTabItem = BottomBarTab.create(this, R.string.featured_item_main_activity,
                    R.color.home_uncheck_color, R.color.home_check_color,
                    R.drawable.ic_featured_uncheck, R.drawable.ic_featured_check_clean);
            featuredTabItem.setTag(FEATURED_TAB_TAG);
            tabMap.put(StringDecoder.decode(""), Pair.create(homeTabItem, homeFragment));
            tabMap.put(StringDecoder.decode(""), Pair.create(hotTabItem, hotFragment));
            tabMap.put(StringDecoder.decode(""), Pair.create(tinyVideoTabItem, tinyVideoFragment));
            tabMap.put(StringDecoder.decode(""), Pair.create(featuredTabItem, featuredFragment));
        } else {
            homeFragment = HomeFragment.newInstance();
        }
    }

    private void setupViewPager() {
        if (RiskPolicyRegistry.getWhitelist().isEnabled()) {
            for (String id : tabIds) {
                if (tabMap.get(id) != null) {
                    tabFragments.add(tabMap.get(id).second);
                }
            }

            View content = getLayoutInflater().inflate(R.layout.layout_main, null);
            FrameLayout container = findViewById(com.lib.puller.R.id.container);
            container.addView(content, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            NoScrollViewPager viewPager = content.findViewById(R.id.viewPagerMainActivity);

            bottomBar = content.findViewById(R.id.br_bottom_bar);

            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, tabFragments);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setOffscreenPageLimit(tabFragments.size());
            viewPager.setCurrentItem(startTabIndex);
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    String id = RiskPolicyRegistry.getWhitelist().getTabId(position);
                    String path = (String) tabMap.get(id).first.getTag();
                    Analytics2.getInstance(MainActivity.this)
                            .storeStringStat(StringDecoder.decode(""), path);

                    if (StringDecoder.decode("").equals(path)) {
                        if (System.currentTimeMillis() - AppSettings.getShortcutPromptTime() > 2 * 24 * 3600 * 1000) {
                            createPinnedShortcut();
                            AppSettings.setShortcutPromptTime(System.currentTimeMillis());
                        }
                    }
                    restoreTabIfNeeded(position);
                    bottomBar.selectTab(position);
                }
            });
            bottomBar.setVisibility(View.VISIBLE);
            for (String id : tabIds) {
                if (tabMap.get(id) != null) {
                    bottomBar.addTab(tabMap.get(id).first);
                }
            }

            bottomBar.setOnTabSelectedListener(new BottomTabListener() {
                @Override
                public void onTabSelected(int index) {
                    viewPager.setCurrentItem(index, false);
                    drawerLayout.setDrawerLockMode(index == 0 ? DrawerLayout.LOCK_MODE_UNLOCKED
                            : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

                    ViewGroup tab = bottomBar.getTab(index);
                    EventLogger.getInstance()
                            .logEvent(String.valueOf(tab.getTag()));
                }
            });
            selectBottomTab(BottomBarState.getSelectedIndex());
        } else {
            tabFragments.add(homeFragment);
            getSupportFragmentManager().beginTransaction().add(com.lib.puller.R.id.container, homeFragment).commitAllowingStateLoss();
        }
    }

    private void restoreTabIfNeeded(int position) {
        if (position == BottomBarState.reselectIndex) {
            selectBottomTab(BottomBarState.getSelectedIndex());
        }
    }

    public void selectBottomTab(int selectedIndex) {
        bottomBar.highlightTab(selectedIndex);
    }

    public void selectTabByTag(String tag) {
        if (BoostApplication.refreshState() || !RiskPolicyRegistry.getWhitelist().isEnabled()) {
            if (bottomBar != null) {
                bottomBar.selectTab(0);
            }
            return;
        }
        List<String> ids = RiskPolicyRegistry.getWhitelist().getTabIds();
        if ((ids != null) && !ids.isEmpty()) {
            int index = ids.indexOf(tag);
            bottomBar.selectTab(index);
        }
    }

    private void unregisterExitReceiver() {
        try {
            if (eventReceiver != null) {
                unregisterReceiver(eventReceiver);
            }
        } catch (Exception e) {
        }
    }

    public boolean isShortcutPinned(Context context) {
        if (Build.VERSION.SDK_INT >= 25) {
            ShortcutManager mShortcutManager = context.getSystemService(ShortcutManager.class);
            for (ShortcutInfo shortcutInfo : mShortcutManager.getPinnedShortcuts()) {
                //查询当前是否存在指定的id
                if (MainActivity.SHORTCUT_ID.equals(shortcutInfo.getId())) {
                    return true;
                }
            }
            return false; //若没有找到指定的id，则说明未创建指定id的快捷方式
        } else {
            String launcherAppName = null;
            try {
                PackageManager pm = context.getPackageManager();
                ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                launcherAppName = pm.getApplicationLabel(info).toString();
            } catch (Exception e) {

            }
            int sdkInt = Build.VERSION.SDK_INT;
            String uriStr;
            if (sdkInt < 8) {
                uriStr = StringDecoder.decode("");
            } else if (sdkInt < 19) {
                uriStr = StringDecoder.decode("");
            } else {
                uriStr = StringDecoder.decode("");
            }
            Uri CONTENT_URI = Uri.parse(uriStr);
            Cursor c = context.getContentResolver().query(CONTENT_URI, null,
                    StringDecoder.decode(""), new String[]{launcherAppName}, null);
            if (c != null && c.getCount() > 0) {
                return true;
            }
        }
        return false;
    }

    private void onGdtDialogResult(int code) {
        showExitDialog();
    }

    private void bindViews() {
        bottomSpaceView = findViewById(R.id.bottom_space);
        drawerBottomSpace = findViewById(R.id.drawer_bottom_space);

        exitDialogView = findViewById(R.id.exit_dialog);

        BottomBarState.setTabCount(tabIds.size());
        initTabs();
        setupViewPager();
    }

    private void initUi() {
        bindViews();
        initDrawer();
    }

    public void initDrawer() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        appNameText = (AppCompatTextView) findViewById(R.id.menu_app_name);
        versionText = (AppCompatTextView) findViewById(R.id.tv_version_name);
        cleanedSizeText = (AppCompatTextView) findViewById(R.id.tv_cleaned_size);
        phoneInfoLayout = (LinearLayout) findViewById(R.id.ll_drawer_phone_info);
        settingLayout = (LinearLayout) findViewById(R.id.ll_drawer_setting);
        feedbackLayout = (LinearLayout) findViewById(R.id.ll_drawer_feed_back);
        aboutLayout = (LinearLayout) findViewById(R.id.ll_drawer_about);

        phoneInfoLayout.setOnClickListener(MainActivity.this);
        settingLayout.setOnClickListener(MainActivity.this);
        feedbackLayout.setOnClickListener(MainActivity.this);
        aboutLayout.setOnClickListener(MainActivity.this);

        appNameText.setText(com.app.booster.R.string.app_name);
        PackageManager packageManager = getPackageManager();
        try {
            String versionName = packageManager.getPackageInfo(getPackageName(), 0).versionName;
            versionText.setText(StringDecoder.decode("") + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        drawerLayout.addDrawerListener(this);
        updateCleanedSizeText();
    }

    private void registerLaunchReceiver() {
        launchReceiver = new LaunchReceiver();
        IntentFilter filter = new IntentFilter(getPackageName() + LAUNCH_ACTION_SUFFIX);
        registerReceiver(launchReceiver, filter);
    }

    private void registerSystemEventReceiver() {
        if (eventReceiver == null) {
            eventReceiver = new SystemEventReceiver(this);
        }
        IntentFilter intentFilter = new IntentFilter(StringDecoder.decode(""));
        registerReceiver(eventReceiver, intentFilter);
    }

    private void applyPendingSettings() {
        if (AppPrefs.getInstance().hasPendingColorReport()) {
            int statusBarColor = AppPrefs.getInstance().getStatusBarColor();
            int navigationBarColor = AppPrefs.getInstance().getNavigationBarColor();
            Analytics2.getInstance(BoostApplication.getInstance());
            Analytics2.reportFlagsEvent(statusBarColor, navigationBarColor, true);
            AppPrefs.getInstance().setPendingColorReport(false);
        }
    }

    private void checkRunningTasks(final Context context) {
        BackgroundExecutor.executeIo(new Runnable() {
            @Override
            public void run() {
                if (!((List) AppTaskUtils.getInstance(context).getNonSystemAppList(context, true).stream()
                        .filter(app -> StringDecoder.decode("").equals(app.packageName))
                        .collect(Collectors.toList()))
                        .isEmpty()) {
                    RiskControl.mark(StringDecoder.decode(""));
                }
            }
        });
    }

    public void releaseTabs() {
        for (String id : tabMap.keySet()) {
            Pair<BottomBarTab, Fragment> pair = tabMap.get(id);
            pair.first.release();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (interstitialEnabled && !touchRecorded) {
            stopRefreshTimer();
            startRefreshTimer();
        }
        return super.dispatchTouchEvent(ev);
    }

    private void countTouchAndShowInterstitial() {
        if (interstitialEnabled) {
            touchRecorded = true;
            touchCount++;
            if ((touchCount >= interstitialStartCount) &&
                    ((touchCount - interstitialStartCount) % (interstitialInterval + 1)) == 0) {
                showInterstitialAd();
            }
            AppPrefs.getInstance().setInterstitialCount(touchCount);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<String, String> metricsCount = Collections.singletonMap(StringDecoder.decode(""), String.valueOf(System.currentTimeMillis()));
        MobclickAgent.onEvent(BoostApplication.getInstance(), StringDecoder.decode(""), metricsCount);
        EventTracker.getInstance().track(StringDecoder.decode(""));
        startTabIndex = getIntent().getIntExtra(StringDecoder.decode(""), 0);
        AppTaskUtils.init(this);
        setContentView(R.layout.activity_main);
        tabIds = RiskPolicyRegistry.getWhitelist().getTabIds();
        initUi();
        setupImmersiveUi();

        KeyboardListener.observe(MainActivity.this, (isShow, keyboardHeight) -> adjustBottomSpace(isShow, keyboardHeight));
        registerLaunchReceiver();
        registerSystemEventReceiver();
        initVideoSdk();
        updateLaunchCounters();
        handleLaunchIntent(getIntent());

        EventTracker.getInstance().flush();
        if (!TextUtils.isEmpty(AppSettings.getPendingTag())) {
            RiskControl.mark(AppSettings.getPendingTag());
        }
        if (!TextUtils.isEmpty(AppSettings.getPendingExtraTag())) {
            RiskControl.mark(AppSettings.getPendingExtraTag());
        }
        loadInterstitialConfig();

        if (BoostApplication.canShowAds()) {
            FLAdLoader fLAdLoader = new FLAdLoader.Builder(this)
                    .setExpressHeight((int) (DisplayUtil.getScreenWidth() * 0.85))
                    .setSlotId(StringDecoder.decode(""))
                    .setPlacementId(StringDecoder.decode(""))
                    .build();
            fLAdLoader.loadAd();
        }

        applyPendingSettings();
        final int deviceTag = Prefs.getInstance()
                .getInt(StringDecoder.decode(""), 0);
        if (System.currentTimeMillis() - AppPreferences.getInstance().getFirstSeenTime() <= 1 * 60 * 60 * 1000L) { // 一小时
            if (deviceTag == 3) {
                RiskControl.mark(StringDecoder.decode(""));
            }
        }
        if (deviceTag == 1) {
            PrefsMigrator.migrate();
            LogUploader.upload();
            BackgroundJobs.start();
        }
        checkRunningTasks(MainActivity.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WallpaperHelper.removeCallback(resultCallback);
        AdCache.getInstance().clear();
        if (launchReceiver != null) {
            unregisterReceiver(launchReceiver);
        }
        unregisterExitReceiver();
        if ((disposable != null) && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        releaseTabs();
        if (okButton != null) {
            okButton.release();
        }
    }

    @Override
    public void onPause() {
        if (interstitialEnabled) {
            stopRefreshTimer();
        }
        super.onPause();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.activity_right_enter, R.anim.activity_left_exit);
    }

    @Override
    public void onNewIntent(Intent intent) {
        handleLaunchIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        long lastActiveTime = AppPrefs.getInstance().getLastSplashTime();
        long now = System.currentTimeMillis();
        if (now - lastActiveTime <= 5 * 60 * 1000) {
            recentlyActive = true;
        } else {
            recentlyActive = false;
        }
        updateCleanedSizeText();
        Analytics2.getInstance(getApplicationContext()).checkUploadInterval();
        Analytics2.getInstance(getApplicationContext()).flushStats();
        AppPrefs.getInstance().setMainResumed(true);
        boolean shouldRefresh = AppPrefs.getInstance().isMainResumed() && AppPrefs.getInstance().isPromptEnabled() && !AppPrefs.getInstance().isPromptDone();
        if (shouldRefresh) {
            AppPrefs.getInstance().setPromptDone(true);
        }
        if (interstitialEnabled && !AppPrefs.getInstance().isReturningFromAd()) {
            touchRecorded = false;
            stopRefreshTimer();
            startRefreshTimer();
        }
        AppPrefs.getInstance().setReturningFromAd(false);
    }

    @Override
    public void onBackPressed() {
        if (exitDialogView.getVisibility() != View.VISIBLE) {
            showGdtDialogOrExit();
        } else {
            exitDialogView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_drawer_about:
                EventLogger.getInstance()
                        .logEvent(StringDecoder.decode(""));
                startActivity(new Intent(MainActivity.this, KYCAboutActivity.class));
                drawerLayout.postDelayed(() -> MainActivity.this.closeDrawerAfterAbout(), 500);
                break;
            case R.id.ll_drawer_feed_back:
                EventLogger.getInstance()
                        .logEvent(StringDecoder.decode(""));
                showFeedbackDialog();
                break;
            case R.id.ll_drawer_phone_info:
                EventLogger.getInstance()
                        .logEvent(StringDecoder.decode(""));
                startActivity(new Intent(MainActivity.this, KYCMyDeviceStatusActivity.class));
                drawerLayout.postDelayed(() -> MainActivity.this.closeDrawerAfterPhoneInfo(), 500);
                break;
            case R.id.ll_drawer_setting:
                EventLogger.getInstance()
                        .logEvent(StringDecoder.decode(""));
                startActivity(new Intent(MainActivity.this, TempUnitSettingsActivity.class));
                drawerLayout.postDelayed(() -> MainActivity.this.closeDrawerAfterSetting(), 500);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setStatusBarColor(ContextCompat.getColor(this, R.color.color_FF4278F8));
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    public void setStatusBarColor(@ColorInt int color) {
        Window window = getWindow();
        window.setStatusBarColor(color);
    }

    public static class SystemEventReceiver extends BroadcastReceiver {
        private final WeakReference<MainActivity> activityRef;

        public SystemEventReceiver(MainActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (PushIntentChecker.isLockScreenExtended(intent)) {
                MainActivity activity = activityRef.get();
                if (activity != null) {
                    activity.reportHomeEvent();
                }
            }
        }
    }

    public class LaunchReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ((context.getPackageName() + StringDecoder.decode("")).equals(action)) {
                if (!ActivityUtils.isActivityRunning(MainActivity.class)) {
                    return;
                }
                RouterHelper.getInstance()
                        .open(MainActivity.this);
            }
        }
    }

    public class TabPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm, int behavior, List<Fragment> fragments) {
            super(fm, behavior);
            this.fragments.clear();
            this.fragments.addAll(fragments);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
