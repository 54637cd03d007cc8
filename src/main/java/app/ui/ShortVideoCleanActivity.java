package app.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.shoveller.wxclean.R;
import com.shoveller.wxclean.activity.KYCShortVideoDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ShortVideoCleanActivity extends AppBaseActivity implements ScanManagerListener, View.OnClickListener, AdapterView.OnItemClickListener, CleanPageContract, CleanListAdapter.CleanListCallback {


    private int state;
    private static final String TAG = StringDecoder.decode("");
    public static final int DETAIL_REQUEST_CODE = 10001;
    public static final String EXTRA_ITEM_ID = StringDecoder.decode("");
    private int animationDuration = 3000;
    private boolean animationFinished = false;
    private boolean result_shown = false; // whether the result page has been shown
    public Fragment resultFragment = null;
    // 小视频的来源全局变量
    private String source = null;
    private RelativeLayout titleBar;
    private ImageView backButton;
    private TextView titleText;
    private LottieAnimationView scanningLottie;
    private RelativeLayout scanningContainer;
    private RelativeLayout contentContainer;
    private Button cleanButton;
    private ListView listView;
    private CleanListAdapter adapter;

    private RelativeLayout cleanLayout;
    private LottieAnimationView cleanAnimation;
    private TextView trashSizeText;
    private FrameLayout resultContainer;

    private TextView memoryUsedText;

    private static final int SETTINGS_REQUEST_CODE = 105;
    private static final int PERMISSION_REQUEST_CODE = 20005;
    private AppServices.CleanHelper helper;


    private void refreshMemoryUsage() {
        long totalSelectSize = adapter.getTotalSize(false);
        Logger3.debug(TAG, StringDecoder.decode("") + totalSelectSize);
        if (totalSelectSize > 0) {
            cleanButton.setEnabled(true);
            memoryUsedText.setText(SizeFormatter.format(totalSelectSize));
        } else {
            cleanButton.setEnabled(false);
            memoryUsedText.setText(SizeFormatter.format(totalSelectSize));
            if (adapter.hasNoChildren()) {
                showResult(true);
            }
        }
    }

    private String unit;
    private void startScanAnimation() {
        if (Build.VERSION.SDK_INT >= 21) {
            //5.0 级以上
            getWindow().setStatusBarColor(getResources().getColor(R.color.WXClean_color_FF3D89E2));
        }

        List<CleanFile> cleanItemList = collectCleanItems();
        Logger3.debug(TAG, StringDecoder.decode("") + cleanItemList.toString());

        ScanConfig scanConfig = new ScanConfig();
        scanConfig.setItems(cleanItemList);
        ScanManager.getInstance().setCleanListener(this);
        ScanManager.getInstance().setCleanConfig(scanConfig);
        ScanManager.getInstance().startClean();

        contentContainer.setVisibility(View.GONE);
        RelativeLayout clean_layout = cleanLayout;
        clean_layout.setVisibility(View.VISIBLE);
        cleanAnimation.playAnimation();
        cleanAnimation.setSpeed(0.7f);
        cleanAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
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

        String sizeStr = SizeFormatter.format(adapter.getTotalSize(true));

        float actualSize;
        if (sizeStr.endsWith(StringDecoder.decode(""))) {
            unit = StringDecoder.decode("");
            actualSize = Float.parseFloat(sizeStr.substring(0, sizeStr.length() - 2));
        } else if (sizeStr.endsWith(StringDecoder.decode(""))) {
            unit = StringDecoder.decode("");
            actualSize = Float.parseFloat(sizeStr.substring(0, sizeStr.length() - 2));
        } else if (sizeStr.endsWith(StringDecoder.decode(""))) {
            unit = StringDecoder.decode("");
            actualSize = Float.parseFloat(sizeStr.substring(0, sizeStr.length() - 2));
        } else {
            unit = StringDecoder.decode("");
            actualSize = Float.parseFloat(sizeStr.substring(0, sizeStr.length() - 1));
        }

        Logger3.debug(TAG, StringDecoder.decode("") + actualSize);
        countAnimator = ValueAnimator.ofFloat(0, actualSize);
        countAnimator.addUpdateListener(this::updateCountText);

        countAnimator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator arg0) {
            }

            @Override
            public void onAnimationRepeat(Animator arg0) {
            }

            @Override
            public void onAnimationEnd(Animator arg0) {
                if (isAnimationFinished(ShortVideoCleanActivity.this)) {
                    HandlerUtils.postDelayed(() -> callShowResult(ShortVideoCleanActivity.this, true), 1000);
                } else {
                    HandlerUtils.postDelayed(() -> stopScanAndShowResult(), 1500);
                }
            }

            @Override
            public void onAnimationCancel(Animator arg0) {
            }
        });

        countAnimator.setDuration(animationDuration + 800);
        countAnimator.start();
    }


    private List<CleanFile> collectCleanItems() {
        List<CleanFile> cleanItemList = new ArrayList<>();

        List<CleanFileGroup> cleanGroups = ScanManager.getInstance().getGroups();
        for (CleanFileGroup cleanGroup : cleanGroups) {
            List<CleanFile> cleanItems = cleanGroup.getItems();
            for (CleanFile cleanItem : cleanItems) {
                if (cleanItem.isSelected()) {
                    cleanItemList.add(cleanItem);
                }
            }
        }
        return cleanItemList;
    }

    private ValueAnimator countAnimator;

    private void openItemDetail(long id) {
        Intent intent = new Intent(this, KYCShortVideoDetailActivity.class);
        intent.putExtra(EXTRA_ITEM_ID, id);
        startActivityForResult(intent, DETAIL_REQUEST_CODE);
    }

    private void startScan() {
        scanningLottie.playAnimation();
        scanningLottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        TextView mTextView = (TextView) findViewById(R.id.usage_percent);
        TextView unit2 = (TextView) findViewById(R.id.unit);
        mTextView.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")));
        unit2.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")));

        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(1500);

        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            mTextView.setText("" + (value < 0 ? 0 : value));
        });
        animator.start();


        preloadAd(AppServices.getInstance().getHelper().createLabels().first, false);
        ScanManager.getInstance().setScanConfig(new StringPairTable());
        ScanManager.getInstance().setScanListener(this);
        ScanManager.getInstance().startScan();
    }

    private void updateCountText(ValueAnimator animation) {
        String count = String.format(Locale.ENGLISH, StringDecoder.decode(""), countAnimator.getAnimatedValue());
        if ((float) countAnimator.getAnimatedValue() <= 1) {
            count = StringDecoder.decode("") + count;
        }
        Logger3.debug(TAG, StringDecoder.decode("") + count);

        trashSizeText.setText(count + " " + unit);
    }

    private void openAppSettings(DialogInterface dialog, int which) {
        Intent appDetailPageInfoIntent = new Intent(StringDecoder.decode(""));
        appDetailPageInfoIntent.setData(Uri.fromParts(StringDecoder.decode(""), getPackageName(), null));
        startActivityForResult(appDetailPageInfoIntent, SETTINGS_REQUEST_CODE);
    }

    private void onCancelClicked(DialogInterface dialog, int which) {
        finish();
    }

    private void handleScanComplete(long totalSize, List cleanGroupList) {
        Logger3.debug(TAG, StringDecoder.decode(""));
        if (scanningLottie.isAnimating()) {
            scanningLottie.pauseAnimation();
            scanningLottie.cancelAnimation();

            //展示扫描结果ui页面
            scanningContainer.setVisibility(View.GONE);
            contentContainer.setVisibility(View.VISIBLE);
            Analytics.trackMessage(StringDecoder.decode(""));

            updateListView();
            memoryUsedText.setText(SizeFormatter.format(totalSize));
            adapter.setItems(cleanGroupList);
            refreshMemoryUsage();
        }
    }

    private void showEmptyResult() {
        showResult(false);
    }

    private void updateListView() {
        if (state == 0) {

            showListAd(listView, AppServices.getInstance().getHelper().createLabels().first, false);
        } else {
            listView.setTag(StringDecoder.decode(""));
            showNativeListAd(listView, AppServices.getInstance().getHelper().createLabels().second, TAG);
        }
    }

    private void showResult(boolean clean) {
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        Analytics.trackPair(StringDecoder.decode(""), source);
        titleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.WXClean_color_2CD9A6));
        result_shown = true;
        //修改顶部状态栏颜色
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.WXClean_color_2CD9A6));
        }

        RelativeLayout clean_layout = cleanLayout;
        if (resultContainer.getVisibility() == View.GONE) {
            clean_layout.setVisibility(View.VISIBLE);
            resultContainer.setVisibility(View.VISIBLE);
        }

        showAd(AppServices.getInstance().getHelper().createLabels().third, false);

        FrameLayout showVideoResultContainer = (FrameLayout) findViewById(R.id.showVideoResultContainer);
        if (showVideoResultContainer.getChildCount() > 0) {
            showVideoResultContainer.removeAllViews();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (clean) {
            String trashSizeWithoutUnitStr = memoryUsedText.getText().toString();
            String result_info = getResources().getString(R.string.cleaned_str, trashSizeWithoutUnitStr);
            String result_short_video = getResources().getString(R.string.WXClean_defalut_title_short_video);
            //创建cleanresultfragment
            resultFragment = AppServices.getInstance().getHelper().createResultFragment(false, result_info, trashSizeWithoutUnitStr, result_short_video, getResources().getColor(R.color.similar_pic_title_bar_color));
        } else {
            String result_short_video = getResources().getString(R.string.WXClean_defalut_title_short_video);
            resultFragment = AppServices.getInstance().getHelper().createCompletelyFragment(false, result_short_video, getResources().getColor(R.color.similar_pic_title_bar_color));
        }
        if (null == resultFragment) {
            return;
        }
        transaction.add(R.id.showVideoResultContainer, resultFragment);
        transaction.commitAllowingStateLoss();
        resultShowTime = System.currentTimeMillis();
        Analytics.trackMessage(StringDecoder.decode(""));
    }

    private void showPermissionDialog(@StringRes int title, String message, @StringRes int confirmStr, DialogInterface.OnClickListener confirmAction, @StringRes int cancelStr, DialogInterface.OnClickListener cancelAction) {
        new AlertBuilder(this)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirmStr, confirmAction)
                .setNegativeButton(cancelStr, cancelAction).show();
    }

    public void checkStoragePermission() {
        boolean allGranted = false;
        allGranted = ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED;
        if (!allGranted && Build.VERSION.SDK_INT >= 23) {
            if (helper.isFlagSet()) {
                DialogInterface.OnClickListener confirmAction = this::openAppSettings;
                DialogInterface.OnClickListener cancelAction = this::onCancelClicked;
                showPermissionDialog(R.string.scan_video_clean_permission, getString(R.string.access_storage_go_setting_message), R.string.to_setting, confirmAction, R.string.no_and_cancel, cancelAction);
            } else {
                PermissionHelper.with(ShortVideoCleanActivity.this).requestCode(PERMISSION_REQUEST_CODE).permissions(StringDecoder.decode(""), StringDecoder.decode("")).request();
            }
        } else {
            startScan();
        }
    }

    @Override
    public void onItemsLoaded(List<CleanFileGroup> cleanGroupList, long totalSize) {
        Logger3.debug(TAG, StringDecoder.decode("") + cleanGroupList.size() + StringDecoder.decode("") + cleanGroupList.toString());
        Logger3.debug(TAG, StringDecoder.decode("") + totalSize);
        if (totalSize > 0) {
            if (contentContainer.getVisibility() == View.GONE) {
                HandlerUtils.postDelayed(() -> handleScanComplete(totalSize, cleanGroupList), 1800);
            }
        } else {
            HandlerUtils.postDelayed(() -> showEmptyResult(), 1800);
        }
    }

    @Override
    public void onTotalSizeChanged(long totalSize) {
        cleanButton.setEnabled(totalSize > 0);
        Logger3.debug(TAG, StringDecoder.decode("") + totalSize);
        memoryUsedText.setText(SizeFormatter.format(totalSize));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SETTINGS_REQUEST_CODE) {
            if (ContextCompat.checkSelfPermission(ShortVideoCleanActivity.this, StringDecoder.decode("")) == PackageManager.PERMISSION_DENIED) {
                finish();
            } else {
                if (!scanningLottie.isAnimating()) {
                    scanningLottie.playAnimation();
                }
                startScan();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == DETAIL_REQUEST_CODE) {
                List<CleanFileGroup> cleanGroups = ScanManager.getInstance().getGroups();
                if (cleanGroups == null) {
                    return;
                }
                adapter.setItems(cleanGroups);
                updateListView();
                // refresh size
                refreshMemoryUsage();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (AppServices.getInstance().getHelper().isResultFragment(resultFragment)) {
            return;
        }
        if (scanningLottie != null) {
            if (scanningLottie.isAnimating()) {
                ScanManager.getInstance().cancelScan();
            }
        }

        Intent intent = new Intent();
        intent.setAction(getPackageName() + StringDecoder.decode(""));
        sendBroadcast(intent);

        if (result_shown == true) {
            EventLogger.getInstance().reportEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), TAG);
        }
        super.onBackPressed();
    }

    public static boolean isAnimationFinished(ShortVideoCleanActivity activity) {
        return activity.animationFinished;
    }

    public static void callShowResult(ShortVideoCleanActivity activity, boolean clean) {
        activity.showResult(clean);
    }

    private void stopScanAndShowResult() {
        if (!ShortVideoCleanActivity.isAnimationFinished(ShortVideoCleanActivity.this)) {
            ScanManager.getInstance().finishClean();
        }
        callShowResult(ShortVideoCleanActivity.this, true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.main_title_left_button) {
            onBackPressed();
        } else if (id == R.id.shortvideo_clean_button) {
            startScanAnimation();
            Analytics.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 21) {
            //5.0 级以上


            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.WXClean_color_FFFF4747));

        }

        // 获取source
        Intent intent = getIntent();
        source = intent.getStringExtra(StringDecoder.decode(""));
        state  = AppServices.getInstance().getHelper().getRiskLevel(AppServices.getInstance().getHelper().createLabels().second);
        helper = AppServices.getInstance().getHelper();
        preloadAd(AppServices.getInstance().getHelper().createLabels().third, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countAnimator != null) {
            countAnimator.removeAllListeners();
            countAnimator.removeAllUpdateListeners();
            countAnimator.cancel();
        }
        ScanManager.getInstance().setScanListener(null);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Logger3.debug(TAG, StringDecoder.decode("") + id);
        openItemDetail(id);
        Analytics.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startScan();
            } else {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, StringDecoder.decode(""))) {
                    // 用户点击了"不再询问"
                    helper.setFlag(true);
                }
                finish();
            }
        }
    }


    @Override
    public void onScanFinished() {
        animationFinished = true;
    }

    @Override
    public void requestPermissionDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkStoragePermission();
            }
        }, 200L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_short_video;
    }

    @Override
    public void initViews() {
        titleBar = (RelativeLayout) findViewById(R.id.titleBar);
        backButton = (ImageView) findViewById(R.id.main_title_left_button);
        backButton.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.main_title_text);
        titleText.setText(getResources().getString(R.string.WXClean_defalut_title_short_video));
        scanningContainer = (RelativeLayout) findViewById(R.id.scanningAnimtionContainer);
        scanningLottie = (LottieAnimationView) findViewById(R.id.scanningLottie);

        contentContainer = (RelativeLayout) findViewById(R.id.shortVideoMainContent);
        listView = (ListView) contentContainer.findViewById(R.id.shortVideoLv);
        adapter = new CleanListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        memoryUsedText = (TextView) contentContainer.findViewById(R.id.tv_memory_used);

        cleanButton = (Button) contentContainer.findViewById(R.id.shortvideo_clean_button);
        cleanButton.setOnClickListener(this);

        cleanLayout = (RelativeLayout) findViewById(R.id.clean_layout);
        cleanAnimation = (LottieAnimationView) cleanLayout.findViewById(R.id.clean_animation);
        trashSizeText = (TextView) cleanLayout.findViewById(R.id.cleanPageTrashSizeTv);
        resultContainer = (FrameLayout) findViewById(R.id.showVideoResultContainer);

        scanningLottie.setRepeatMode(ValueAnimator.RESTART);
        scanningLottie.setRepeatCount(ValueAnimator.INFINITE);
        ScreenUtils.adjustTitleBar(this, ScreenUtils.getStatusBarHeight(this));
        scanningLottie.setScale(4.0F);
        scanningLottie.setSpeed(1.0F);
    }
}
