package app.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.booster.utils.AppTaskUtils;
import com.xyz.dom.R;
import com.xyz.dom.bean.AppInfo;

import java.util.Random;

public class PackAddDialogActivity extends AdBaseActivity {

    public static final String EXTRA_APP_INFO = StringDecoder.decode("");

    private static final long COUNTDOWN_DURATION_MS = 3000;

    private CountDownTimer countDownTimer = new CountDownTimer(COUNTDOWN_DURATION_MS, 1000) {
        String text;

        @Override
        public void onTick(long millisUntilFinished) {
            text = getString(R.string.right_now_deep_clean, (millisUntilFinished / 1000) + 1);
            getTitleText(PackAddDialogActivity.this).setText(text);
        }

        @Override
        public void onFinish() {
            StatsReporter.reportSimple(pageTag + StringDecoder.decode(""));
            showResult(PackAddDialogActivity.this);
        }
    };
    private boolean resumed = false;
    private boolean finishing;
    private String resultKey;
    private PackAddFragment fragment;
    private AppInfo appInfo;
    private TextView titleText;
    private FrameLayout fragmentContainer;

    public LinearLayout replaceLayout;
    public LinearLayout contentLayout;
    public RelativeLayout scanningLayout;
    public ImageView appIcon;
    public TextView packTitle;
    public TextView packMemory;
    public TextView trashDescText;

    public static TextView getTitleText(PackAddDialogActivity instance) {
        return instance.titleText;
    }

    public static void showResult(PackAddDialogActivity instance) {
        instance.showResultFragment();
    }

    public static PackAddFragment getFragment(PackAddDialogActivity instance) {
        return instance.fragment;
    }

    private void onCloseClicked(View view) {
        StatsReporter.reportClick(pageTag);
        onCloseClick();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (SceneSettings.getInstance().getAdMode() == 1) {
            loadExpressAd(AdManager3.getInstance(this).getConfig().expressAdId);
        } else {
            loadNativeAd(AdManager3.getInstance(this).getConfig().nativeAdId);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            AndroidVersionFixer.apply(this);
        }
        setContentView(R.layout.activity_pack_add_dialog);

        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_APP_INFO)) {
            appInfo = intent.getParcelableExtra(EXTRA_APP_INFO);
        }

        titleText = (TextView) findViewById(R.id.tx_right_now_deep_clean);
        fragmentContainer = (FrameLayout) findViewById(R.id.fl_fragment);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        scanningLayout = (RelativeLayout) findViewById(R.id.scanning_trash_layout);
        replaceLayout = (LinearLayout) findViewById(R.id.ll_pack_add_replace);
        appIcon = (ImageView) findViewById(R.id.iv_app_icon);
        packTitle = (TextView) findViewById(R.id.tx_pack_title);
        packMemory = (TextView) findViewById(R.id.tx_pack_memory);
        titleText = (TextView) findViewById(R.id.tx_right_now_deep_clean);
        trashDescText = (TextView) findViewById(R.id.trash_anim_desc);
        adContainer = (FrameLayout) findViewById(R.id.ad_container);

        findViewById(R.id.close_btn).setOnClickListener(view -> onCloseClicked(view));

        resultKey = SceneSettings.getInstance().getAdMode() == 1 ?
                AdManager3.getInstance(getApplication()).getConfig().expressAdId :
                AdManager3.getInstance(getApplication()).getConfig().nativeAdId;

        fragment = PackAddFragment.newInstance(shouldReport, getApplicationContext(), pageTag, resultKey, sceneKey);

        titleText.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StatsReporter.reportSimple(PackAddDialogActivity.this.pageTag + StringDecoder.decode(""));
                        getFragment(PackAddDialogActivity.this).getArguments().putBoolean(StringDecoder.decode(""), true);
                        showResult(PackAddDialogActivity.this);
                    }
                }
        );
        contentLayout.setBackgroundResource(R.drawable.bg_white5);
        scanningLayout.setVisibility(View.GONE);
        replaceLayout.setVisibility(View.VISIBLE);
        trashDescText.setVisibility(View.GONE);
        if (appInfo != null) {
            countDownTimer.start();

            appIcon.setImageDrawable(appInfo.applicationInfo.loadIcon(getPackageManager()));
            packTitle.setText(String.format(getString(appInfo.isReplace ? R.string.pack_replace_with_name : R.string.pack_add_with_name), appInfo.appName));

            long cacheSize = appInfo.size;
            // without a known size, show a random 10-99 MB
            packMemory.setText(AppTaskUtils.formatBytes(cacheSize <= 0 ? (new Random().nextInt(90) + 10) * 1024 * 1024 : cacheSize));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onAdClosed() {
        if (!fragment.completed) {
            exitScene(sceneKey, !shouldReport);
        }
    }

    @Override
    public void onBackPressed() {
        if (!finishing) {
            onCloseClick();
        }
    }

    private void onCloseClick() {
        if (finishing) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        StatsReporter.reportSimple(pageTag + StringDecoder.decode(""));
        fragment.getArguments().putBoolean(StringDecoder.decode(""), false);
        showResultFragment();
    }

    private void showResultFragment() {
        if (fragment != null && fragment.isAdded()) {
            return;
        }
        finishing = true;
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment).commitAllowingStateLoss();

        fragmentContainer.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean isDialogActivity() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!resumed) {
            StatsReporter.reportSimple(pageTag);
            resumed = true;
        }
    }
}
