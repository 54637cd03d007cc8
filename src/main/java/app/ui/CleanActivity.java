package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.app.booster.utils.AppTaskUtils;
import com.fl.ad.FLAdLoader;
import com.xyz.dom.widget.RippleTextView;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class CleanActivity extends CleanResultActivity implements View.OnClickListener, JunkScanCallback, ScanStateListener, ExpandableCleanAdapter.SelectionListener {
    private static final int REQUEST_SETTINGS = 101;
    private static final int PERMISSION_REQUEST_CODE = 20001;
    private static final int SCAN_DELAY_MSG = 20002;

    private static final String EMPTY_SIZE_TEXT = StringDecoder.decode("");
    private static final String TAG2 = CleanActivity.class.getSimpleName();

    private List<CleanGroup> categories = new ArrayList<>();
    private ArrayList<JunkCategory> groups;
    private HashMap<Integer, Boolean> expandedStates;
    private ArrayList<Long> sizes;
    private boolean[][] checkedStates;

    private CleanerService scanner;
    private CleanerProvider scannerFactory;

    private int animDuration = 3000;
    private long totalTrash;
    private long pendingSize = 0;

    private String sourceTag;
    private RippleTextView cleanButton;
    private boolean cleanFinished = false;
    private ExpandableCleanAdapter adapter;
    private ExpandableListView listView;
    private RelativeLayout mainContent;
    private RelativeLayout contentHead;
    private TextView trashSizeText;
    private AppPrefs settings;

    private LottieAnimationView scanAnimation;
    private LottieAnimationView cacheScanAnimation;

    private CleanHandler handler = new CleanHandler(this);
    private ScanUpdate currentItem = new ScanUpdate("", 0, 0);
    private ScanUpdate nextItem;

    private long displayedSize = 0;
    private long lastDisplayed = 0;

    private ConstraintLayout lottieLayout;
    private ConstraintLayout cleanLayout;
    private TextView trashSizeView;
    private long selectedSize;
    private ValueAnimator colorAnimator;
    private TextView scanningDataView;
    private ValueAnimator countAnimator;
    private String sizeUnit;
    private long junkTotal;

    private void showScanItem(String name, long bytes) {
        scanningDataView.setText(name);
        displayedSize = bytes;
        currentItem = nextItem;
        if (lastDisplayed < bytes && scanAnimation.isAnimating()) {
            animateTrashSize(nextItem);
        }
    }

    private NewsResultFragment resultFragment;

    private long lastSize;
    private ConstraintLayout cleanContainer;
    private boolean scanStarted = false;
    private boolean permissionCheckStarted = false;
    private StatusColorHelper colorTransition = new StatusColorHelper(new StatusColorHelper.ColorListener() {
        @Override
        public void onColorChanged(int color) {
            lottieLayout.setBackgroundColor(color);
            CleanActivity.this.getWindow().setStatusBarColor(color);
        }
    });

    private void stopAndExit() throws Exception {
        scanner.cancel(true);
        scanAnimation.pauseAnimation();
        scanAnimation.cancelAnimation();
        AdLoader2.getInstance().displayAd(this, null, AdConfig2.getAdIdProvider().getAdId(), StringDecoder.decode(""));
        AppPrefs.getInstance().setScanCancelled(true);
        finish();
    }

    private void applyAnimatedColor(ValueAnimator animation) {
        int color = (Integer) animation.getAnimatedValue();
        cleanLayout.setBackgroundColor(color);
        ScreenUtils.setStatusBarColor(this, color);
    }

    private void retryPermissionCheck() {
        requestMissingPermissions();
    }

    private void loadAd() {
        FLAdLoader loader = new FLAdLoader.Builder(this)
                .setExpressHeight(DisplayUtil.getExpressHeight())
                .setSlotId(StringDecoder.decode(""))
                .setPlacementId(StringDecoder.decode(""))
                .build();
        loader.loadAd();
    }

    private void animateTrashSize(final ScanUpdate currentItem)
    {
        long trashSize = currentItem.getSize();
        TextView textView = (TextView) findViewById(R.id.scanning_trash);
        textView.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")));
        Pair<String, String> split = SizeFormatter.split(trashSize);
        String size = (String) split.first;
        String unit = (String) split.second;
        String last = SizeFormatter.format(lastDisplayed);
        if (unit == null) {
            return;
        }
        if (lastDisplayed != 0 && (!getUnitSuffix(last).equals(unit) || !StringDecoder.decode("").equals(unit))) {
            textView.setText(size + unit);
        } else {
            // Count up from the previously shown number (its two-character unit stripped)
            int start = 0;
            if (lastDisplayed != 0) {
                start = (int) Float.parseFloat(last.substring(0, last.length() - 2));
            }
            int end = (int) Float.parseFloat(size);
            StringBuilder unitLabel = new StringBuilder();
            ValueAnimator animator = ValueAnimator.ofInt(start, end);
            animator.setDuration(2000);
            animator.addUpdateListener(animation -> {
                int currentNumber = (int) animation.getAnimatedValue();
                unitLabel.delete(0, unitLabel.length());
                unitLabel.append(currentNumber).append(unit);
                textView.setText(unitLabel.toString());
            });
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (CleanActivity.this.isFinishing()) {
                        return;
                    }
                    if (CleanActivity.this.displayedSize > CleanActivity.this.lastDisplayed && currentItem.getProgress() != 100) {
                        CleanActivity.this.animateTrashSize(CleanActivity.this.currentItem);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            animator.start();
        }
        lastDisplayed = trashSize;
    }

    private int getColorCompat(@ColorRes int resId) {
        return ContextCompat.getColor(BoostApplication.getInstance(), resId);
    }

    private void showCleanLayout(Pair<String, String> splitSize, int fallbackColor, int greenColor) {
        this.cleanLayout = findViewById(com.xyz.dom.R.id.clean_layout);
        this.cleanLayout.setVisibility(View.VISIBLE);
        if (splitSize == null) return;
        if (StringDecoder.decode("").equals(splitSize.second)) {
            this.cleanLayout.setBackgroundColor(fallbackColor);
            animateColors(fallbackColor, getColorCompat(R.color.color_FC7734), getColorCompat(R.color.color_FF9E30), greenColor);
        } else {
            if (StringDecoder.decode("").equals(splitSize.second)) {
                float size = Float.parseFloat(splitSize.first);
                if (size < 1.0f) {
                    this.cleanLayout.setBackgroundColor(getColorCompat(R.color.color_FF9E30));
                    animateColors(getColorCompat(R.color.color_FF9E30), getColorCompat(R.color.color_2CD9A6));
                } else if (size < 100.0f) {
                    this.cleanLayout.setBackgroundColor(getColorCompat(R.color.color_FC7734));
                    animateColors(getColorCompat(R.color.color_FC7734), getColorCompat(R.color.color_FF9E30), getColorCompat(R.color.color_2CD9A6));
                } else {
                    this.cleanLayout.setBackgroundColor(fallbackColor);
                    animateColors(fallbackColor, getColorCompat(R.color.color_FC7734), getColorCompat(R.color.color_FF9E30), greenColor);
                }
            } else {
                this.cleanLayout.setBackgroundColor(getColorCompat(R.color.color_FF9E30));
                animateColors(getColorCompat(R.color.color_FF9E30), getColorCompat(R.color.color_2CD9A6));
            }
        }
    }

    private void animateColors(int... colors) {
        colorAnimator = ValueAnimator.ofArgb(colors);
        colorAnimator.addUpdateListener(animation -> applyAnimatedColor(animation));
        colorAnimator.setDuration(3800);
        colorAnimator.setInterpolator(new LinearInterpolator());
        colorAnimator.start();
    }

    private void showCleanResult() {
        cleanFinished = true;
        onCleanResultShown();
        Analytics2.reportPairEvent(StringDecoder.decode(""), sourceTag);

        if (scanAnimation != null && scanAnimation.isAnimating()) {
            scanAnimation.pauseAnimation();
        }

        String cleanedSize = settings.getLastCleanedSize();
        String tip = getResources().getString(R.string.clean_reesult_tip);
        boolean hasTrash = true;
        if (TextUtils.isEmpty(cleanedSize) || EMPTY_SIZE_TEXT.equals(cleanedSize)) {
            hasTrash = false;
            cleanedSize = "";
            tip = getResources().getString(R.string.no_trash);
        }

        this.cleanLayout.setVisibility(View.GONE);
        this.listView.setVisibility(View.GONE);
        setStatusBarForState(2, null);
        findViewById(R.id.cleanResultContainer).setVisibility(View.VISIBLE);

        String title = cleanedSize.isEmpty() ? getString(R.string.no_trash) : getString(R.string.cleaned_str, cleanedSize);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        resultFragment = NewsResultFragment.newInstance(false, false, true, hasTrash, title, cleanedSize, tip, StringDecoder.decode(""), R.drawable.ic_clean_result, this.getResources().getString(R.string.junk_clean), this.getResources().getColor(R.color.color_2CD9A6));
        transaction.add(R.id.cleanResultContainer, resultFragment);
        transaction.commitAllowingStateLoss();

        long now = System.currentTimeMillis();
        settings.setLastCleanTime(now);
        settings.setLastJunkCleanTime(now);
        settings.setJunkCleaned(true);
        lastSize = 0;
        settings.setLastCleanedSize(EMPTY_SIZE_TEXT);
        settings.setPendingJunkSize(0);
    }

    private void showPermissionDialog(@StringRes int title, String message, @StringRes int posTitle, DialogInterface.OnClickListener posAction, @StringRes int negTitle, DialogInterface.OnClickListener negAction) {
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(posTitle, posAction)
                .setNegativeButton(negTitle, negAction)
                .show();
    }

    private void checkPermissionsAndStart() {
        if (permissionCheckStarted) {
            return;
        }
        permissionCheckStarted = true;
        setStatusBarForState(0, null);

        PermissionRequester requester = PermissionRequester.getInstance(this);
        if (requester.hasPermission(this, StringDecoder.decode(""))
                && requester.hasPermission(this, StringDecoder.decode(""))) {
            startScan();
            return;
        }
        new Handler().postDelayed(() -> retryPermissionCheck(), 200);
        
    }

    private void cancelNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(StringDecoder.decode(""));
        manager.cancel(10086);
    }

    private void setStatusBarForState(int state, Pair<String, String> pair) {
        switch (state) {
            case 0:
                getWindow().setStatusBarColor(getResources().getColor(R.color.color_1BDBC6));
                break;
            case 1:
                if (pair == null) {
                    break;
                }
                showCleanLayout(pair, getColorCompat(R.color.color_F43A19), getColorCompat(R.color.color_2CD9A6));
                break;
            case 2:
                getWindow().setStatusBarColor(getResources().getColor(R.color.color_2CD9A6));
                findViewById(R.id.expandable_action_bar).setBackgroundColor(getResources().getColor(R.color.color_2CD9A6));
                break;
        }
    }

    private void requestMissingPermissions() {
        PermissionRequester requester = PermissionRequester.getInstance(this);
        String storagePermission = StringDecoder.decode("");
        String storagePermission2 = StringDecoder.decode("");

        List<String> missing = new ArrayList<>();
        if (!requester.hasPermission(this, storagePermission)) {
            missing.add(storagePermission);
        }

        if (!requester.hasPermission(this, storagePermission2)) {
            missing.add(storagePermission2);
        }

        if (missing.isEmpty()) {
            startScan();
            return;
        }

        // Once the user has permanently denied, only the system settings can grant it
        if (AppPrefs.getInstance().isStoragePermissionDenied()) {
            DialogInterface.OnClickListener toSetting = (dialog, which) -> openAppSettings(dialog, which);
            DialogInterface.OnClickListener cancel = (dialog, which) -> exitOnDeny(dialog, which);
            showPermissionDialog(R.string.scan_clean_permission, getString(R.string.access_storage_go_setting_message), R.string.to_setting, toSetting, R.string.no_and_cancel, cancel);
            return;
        }

        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
    }

    private void startClean() {
        cleanButton.setEnabled(false);
        mainContent.setVisibility(View.GONE);
        trashSizeView = cleanLayout.findViewById(R.id.trash_size);
        trashSizeView.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")));
        selectedSize = adapter.totalSelectedSize();
        if (selectedSize == 0) {
            selectedSize = totalTrash;
        }
        scanner.startClean(this, adapter.collectSelectedItems());
        showScanResult();
    }

    private void showScanResult() {
        Pair<String, String> pair = SizeFormatter.split(selectedSize);
        String unit = (String) pair.second;
        trashSizeView.setText(StringDecoder.decode("") + unit);
        setStatusBarForState(1, pair);
        LottieAnimationView animationView = cleanLayout.findViewById(R.id.clean_animation);
        animationView.playAnimation();
        animationView.setSpeed(0.7f);
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                adContainer.setVisibility(View.INVISIBLE);
            }
        });
        BackgroundExecutor.postMainDelayed(() -> animateCountUp(pair), 1770);
    }

    private void initCategories() {
        this.groups = new ArrayList<>();
        this.expandedStates = new HashMap<>();
        this.scannerFactory = CleanerProvider.getInstance();
        this.categories.clear();
        this.categories.add(new MemoryTrashGroup());
        this.categories.add(new LogJunkGroup());
        this.categories.add(new EmptyFolderGroup());
        this.categories.add(new ApkJunkGroup());
        this.categories.add(new ResidualTrashCategory());
        this.categories.add(new TrashCleaner());
        this.sizes = new ArrayList<>();
        // One row of check states per category, room for 1000 items each
        this.checkedStates = new boolean[this.categories.size()][1000];
        for (int i = 0; i < categories.size(); i++) {
            JunkCategory junk = new JunkCategory();
            this.groups.add(junk);
            expandedStates.put(i, true);
        }
    }

    private void startScan() {
        scanner = (CleanerService) scannerFactory.startScan(this, false, false);
        loadAd();
        adapter = new ExpandableCleanAdapter(this, categories, groups, expandedStates, false, sizes, checkedStates);
        adapter.setSelectionListener(this);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        addAdHeader(listView, StringDecoder.decode(""), StringDecoder.decode(""));
        listView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            if (parent.isGroupExpanded(groupPosition)) {
                parent.collapseGroup(groupPosition);
                return true;
            }
            parent.expandGroup(groupPosition, false);
            return true;
        });
    }

    private void initViews() {
        scanningDataView = (TextView) findViewById(R.id.scanning_data);
        mainContent = findViewById(R.id.main_content);
        contentHead = mainContent.findViewById(R.id.rl_main_content_head);
        lottieLayout = findViewById(R.id.lottie_layout);
        scanAnimation = findViewById(R.id.scan_animation);
        cleanLayout = findViewById(com.xyz.dom.R.id.clean_layout);

        findViewById(R.id.back_btn).setOnClickListener(this);
        ((TextView) findViewById(R.id.title_text)).setText(getResources().getString(R.string.junk_clean));
        scanAnimation.playAnimation();
        scanAnimation.setRepeatCount(ValueAnimator.INFINITE);
        trashSizeText = mainContent.findViewById(R.id.trash_size);
        Typeface face = Typeface.createFromAsset(getAssets(), StringDecoder.decode(""));
        trashSizeText.setTypeface(face);
        ((TextView) findViewById(R.id.scanning_trash)).setTypeface(face);
        cacheScanAnimation = (LottieAnimationView) findViewById(R.id.cache_scanning_animation);
        LottieAnimationView otherCacheAnimation = (LottieAnimationView) findViewById(R.id.residual_junk_files_scanning_animation);
        LottieAnimationView fullCacheAnimation = (LottieAnimationView) findViewById(R.id.clean_more_scanning_animation);
        cacheScanAnimation.playAnimation();

        AdLoader2.getInstance().requestAdNoCallback(this, AdConfig2.getAdIdProvider().getAdId(), null, StringDecoder.decode(""), true);
        scanAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                checkPermissionsAndStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                cacheScanAnimation.cancelAnimation();
            }
        });
        handler.sendEmptyMessageDelayed(SCAN_DELAY_MSG, 500);
        otherCacheAnimation.playAnimation();
        fullCacheAnimation.playAnimation();
        listView = mainContent.findViewById(R.id.expandablaListView);
        cleanButton = mainContent.findViewById(R.id.main_clean_button);
        mainContent = mainContent.findViewById(R.id.main_content);
        cleanButton.setEnabled(false);
        cleanButton.setTextColor(getResources().getColor(R.color.colorWhite));
        cleanButton.setOnClickListener(this);
    }

    private void openAppSettings(DialogInterface dialog, int which) {
        startActivityForResult(AppSettingsIntent.create(getPackageName()), REQUEST_SETTINGS);
    }

    private void exitOnDeny(DialogInterface dialog, int which) {
        finish();
    }

    private void animateCountUp(Pair<String, String> split) {
        sizeUnit = split.second;
        String sizeStr = split.first;
        settings.setLastCleanedSize(sizeStr + sizeUnit);
        countAnimator = ValueAnimator.ofFloat(0.0f, Float.parseFloat(sizeStr));
        countAnimator.addUpdateListener(animation -> updateCountText(animation));
        countAnimator.addListener(new Animator.AnimatorListener() {
            public boolean cancelled = false;

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                BackgroundExecutor.postMainDelayed(() -> finishCleanup(), 400);
            }

            private void finishCleanup() {
                if (cancelled) {
                    lastSize = scanner.getResult().getTotalSize();
                    return;
                }
                if (isFinishing()) {
                    return;
                }

                AppPrefs.getInstance().setCleanCount(AppPrefs.getInstance().getCleanCount() + 1);
                AppPrefs.getInstance().setJunkCleanCount(AppPrefs.getInstance().getJunkCleanCount() + 1);
                CleanActivity.this.settings.setLastCleanedSize(SizeFormatter.format(CleanActivity.this.selectedSize));
                long total = CleanActivity.this.settings.getTotalCleanedSize() + CleanActivity.this.selectedSize;
                CleanActivity.this.settings.setTotalCleanedSize(total);
                showCleanResult();
                AdLoader2.getInstance().displayAd(CleanActivity.this, null, AdConfig2.getAdIdProvider().getAdId(), StringDecoder.decode(""));
                EventBus.getDefault().post(new PermissionEvent(false));
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        countAnimator.setDuration(animDuration + 800);
        countAnimator.start();
        AdLoader2.getInstance().requestAdNoCallback(this, AdConfig2.getAdIdProvider().getAdId(), null, StringDecoder.decode(""), true);
    }

    private void expandAllGroups() {
        adapter.notifyDataSetChanged();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            if (adapter.getGroup(i) != null) {
                try {
                    this.listView.expandGroup(i);
                } catch (Exception e) {
                }
            }
        }
    }

    private void hideLottieLayout() {
        lottieLayout.setVisibility(View.GONE);
        mainContent.setVisibility(View.VISIBLE);
        scanAnimation.pauseAnimation();
        scanAnimation.cancelAnimation();
        Analytics2.reportSessionStart(StringDecoder.decode(""));
    }

    private void updateStatusColor() {
        contentHead.setBackgroundColor(colorTransition.getColor(lastSize));
        getWindow().setStatusBarColor(colorTransition.getColor(lastSize));
    }

    private String formatCount(String raw) {
        return raw.length() == 1 ? Integer.parseInt(raw) + StringDecoder.decode("") : raw;
    }

    private void showNoTrash() {
        listView.setVisibility(View.GONE);
        cleanButton.setText(getResources().getString(R.string.ok));
        ((RelativeLayout) findViewById(R.id.junk_found)).setVisibility(View.GONE);
        ((RelativeLayout) findViewById(R.id.no_trash_content)).setVisibility(View.VISIBLE);
    }

    private String getUnitSuffix(String label) {
        String unit = "";
        StringDecoder.decode("");
        if (label.endsWith(StringDecoder.decode(""))) {
            unit = StringDecoder.decode("");
        } else if (label.endsWith(StringDecoder.decode("")) || label.endsWith(StringDecoder.decode(""))) {
            unit = StringDecoder.decode("");
        } else {
            unit = StringDecoder.decode("");
        }
        return unit;
    }

    private void showResultList(String label) {
        this.listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        updateCleanButton();
        trashSizeText.setText(label);
    }

    private void updateCountText(ValueAnimator animation) {
        String format = String.format(Locale.ENGLISH, StringDecoder.decode(""), countAnimator.getAnimatedValue());
        StringBuilder text = new StringBuilder();
        text.append(format).append(" ").append(sizeUnit);
        this.trashSizeView.setText(text.toString());
    }

    private void onScanComplete() {
        if (scanStarted) {
            return;
        }
        scanStarted = true;
        BackgroundExecutor.postMainDelayed(() -> hideLottieLayout(), 100);
        ItemTracker tracker = scanner.getResult();
        lastSize = tracker.getTotalSize();
        BackgroundExecutor.postMain(() -> updateStatusColor());
        tracker.syncFlags();
        List<Integer> emptyIndices = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            CleanGroup group = categories.get(i);
            group.fillItems(tracker.getItemsByKey());
            if (!group.hasChildren()) {
                emptyIndices.add(i);
            }
        }

        if (!emptyIndices.isEmpty()) {
            // Drop empty categories, removing from the end so earlier indices stay valid
            List<CleanGroup> displayCategories = new ArrayList<>(categories);
            for (int i = emptyIndices.size() - 1; i >= 0; i--) {
                displayCategories.remove((int) emptyIndices.get(i));
            }
            if (displayCategories.size() == 0) {
                BackgroundExecutor.postMain(() -> showNoTrash());
            }
            adapter = new ExpandableCleanAdapter(this, displayCategories, groups, expandedStates, true, sizes, checkedStates);
            adapter.setSelectionListener(this);
            for (int i = 0; i < displayCategories.size(); i++) {
                if (displayCategories.get(i).getChildren().size() > checkedStates[i].length) {
                    checkedStates[i] = new boolean[displayCategories.get(i).getChildren().size()];
                }
                for (int j = 0; j < displayCategories.get(i).getChildren().size(); j++) {
                    checkedStates[i][j] = displayCategories.get(i).getChildren().get(j).isChecked();
                }
            }
        } else {
            adapter = new ExpandableCleanAdapter(this, categories, groups, expandedStates, true, sizes, checkedStates);
            adapter.setSelectionListener(this);
            for (int i = 0; i < categories.size(); i++) {
                if (categories.get(i).getChildren().size() > checkedStates[i].length) {
                    checkedStates[i] = new boolean[categories.get(i).getChildren().size()];
                }
                for (int j = 0; j < categories.get(i).getChildren().size(); j++) {
                    checkedStates[i][j] = categories.get(i).getChildren().get(j).isChecked();
                }
            }
        }

        String totalSize = SizeFormatter.format(adapter.totalSize());
        BackgroundExecutor.postMain(() -> showResultList(totalSize));
        BackgroundExecutor.postMainDelayed(() -> expandAllGroups(), 1500);
    }

    @Override
    public void onCategoryProgress(int categoryId, long size, FileCategory category) {
    }

    @Override
    public void onScanUpdate(String name, int size, long count) {
        pendingSize = count;
        nextItem = new ScanUpdate();
        nextItem.setName(name);
        nextItem.setType(size);
        nextItem.setBytes(count);
        BackgroundExecutor.postMain(() -> showScanItem(name, count));
        colorTransition.update(count);
    }

    @Override
    public void updateCleanButton() {
        totalTrash = adapter.totalSelectedSize();
        float sizeValue = 0;
        String unit = "";
        if (totalTrash == 0) {
            cleanButton.setEnabled(false);
            unit = StringDecoder.decode("");
        } else {
            cleanButton.setEnabled(true);
            Pair<String, String> split = SizeFormatter.split(totalTrash);
            sizeValue = Float.parseFloat(split.first);
            unit = split.second;
        }
        String buttonText = String.format(getResources().getString(R.string.clean_data), sizeValue, unit);
        cleanButton.setText(buttonText);
    }

    @Override
    public void onScanFinished() {
    }

    @Override
    public void onScanReady() {
        runOnUiThread(() -> handleScanDone());
    }

    private void handleScanDone() {
        if (pendingSize == 0) {
            showCleanResult();
            AdLoader2.getInstance().requestAdWithCallback(this, AdConfig2.getAdIdProvider().getAdId(), null, false, StringDecoder.decode(""), null);
        } else {
            onScanComplete();
        }
        EventBus.getDefault().post(new PermissionEvent(false, pendingSize));
    }

    @Override
    public void onScanStarted() {
    }

    @Override
    public void onTotalSize(long size) {
    }

    @Override
    public void refreshList() {
        onScanComplete();
    }

    @Override
    public void onScanProgress(FileCategory category, long size) {
        switch (category) {
            case APP_MEM:
                groups.get(0).setActive(true);
                groups.get(0).setSize(size);
                break;
            case APP_TRASH_FILE:
                groups.get(1).setActive(true);
                groups.get(1).setSize(size);
                break;
            case THUMBNAIL:
            case TEMP_FILE:
            case UNINSTALLED_APP:
            case LOG_FILE:
            case EMPTY_FOLDER:
                junkTotal += size;
                groups.get(2).setActive(true);
                groups.get(2).setSize(junkTotal);
                break;
            case APK_FILE:
                groups.get(3).setActive(true);
                groups.get(3).setSize(size);
                break;
        }
        ArrayList<JunkCategory> copyGroups = new ArrayList<>(groups);
        adapter = new ExpandableCleanAdapter(this, categories, copyGroups, expandedStates, false, sizes, checkedStates);
        adapter.setSelectionListener(this);
    }

    public void showCancelDialog(Context context, String title, String message) {
        ExitDialogBuilder builder = new ExitDialogBuilder();
        builder.setContext(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveText(getResources().getString(R.string.app_clean_dialog_cancel));
        builder.setNegativeText(getResources().getString(R.string.common_cancel));
        builder.setNegativeAction(null);
        builder.setPositiveAction(() -> stopAndExit());
        DialogFactory.create(builder).show();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_left_enter, R.anim.activity_right_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SETTINGS) {
            int permCheck = ContextCompat.checkSelfPermission(this, StringDecoder.decode(""));
            if (permCheck == PackageManager.PERMISSION_DENIED) {
                finish();
            } else {
                startScan();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (resultFragment != null && resultFragment.onBackPressed()) {
            return;
        }
        if (countAnimator != null && countAnimator.isRunning()) {
            countAnimator.pause();
            countAnimator.cancel();
        }
        if (scanAnimation.isAnimating()) {
            showCancelDialog(this, formatCount(getResources().getString(R.string.cancel_scanning)), formatCount(getResources().getString(R.string.scanning_trash_files)));
        } else {
            super.onBackPressed();
            AdLoader2.getInstance().destroyAd2(AdConfig2.getAdIdProvider().getAdId());
            if (cleanFinished) {
                EventLogger.getInstance().reportEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), TAG2);
            }
            Intent broadcast = new Intent();
            String action = StringDecoder.decode("");
            broadcast.setAction(getPackageName() + action);
            broadcast.setPackage(getPackageName());
            settings.setPendingJunkSize(lastSize);
            sendBroadcast(broadcast);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.activity_right_enter, R.anim.activity_left_exit);
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick(v)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.back_btn) {
            onBackPressed();
        } else if (id == R.id.main_clean_button) {
            if (cleanButton.getText().toString().equals(getString(R.string.ok))) {
                finish();
                return;
            }
            Analytics2.reportSessionStart(StringDecoder.decode(""));
            EventLogger.getInstance().reportClick(StringDecoder.decode(""));
            startClean();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppTaskUtils.setAppTaskDescription(this);
        setContentView(R.layout.activity_clean);
        this.settings = AppPrefs.getInstance();
        initCategories();
        initViews();
        Intent intent = getIntent();
        sourceTag = intent.getStringExtra(StringDecoder.decode(""));
        String extra = intent.getStringExtra(StringDecoder.decode(""));
        if (extra != null && extra.equals(StringDecoder.decode(""))) {
            cancelNotification();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.commitChanges();
        }
        if (cleanButton != null) {
            cleanButton.release();
        }
        cancelColorAnimation();
    }

    private void cancelColorAnimation() {
        if (colorAnimator != null) {
            colorAnimator.cancel();
            colorAnimator = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startScan();
            } else {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, StringDecoder.decode(""))) {
                    AppPrefs.getInstance().setStoragePermissionDenied(true);
                }
                finish();
            }
        }
    }

    // Starts the scan if the scan animation has not begun by the time the message arrives
    public static class CleanHandler extends Handler {
        private final WeakReference<CleanActivity> activityRef;

        public CleanHandler(CleanActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            CleanActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            if (message.what == SCAN_DELAY_MSG && !activity.scanAnimation.isAnimating()) {
                activity.checkPermissionsAndStart();
                activity.cacheScanAnimation.cancelAnimation();
            }
        }
    }
}
