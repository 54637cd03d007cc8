package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.app.booster.ui.activity.KYCNetworkResultDetailInfoActivity;
import com.app.booster.ui.wifi.NetworkDetectResultView;
import com.fl.ad.FLAdLoader;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkResultActivity extends PermissionActivity implements View.OnClickListener {


    public static final String KEY_SOURCE_PAGE = StringDecoder.a("");
    public static final String KEY_DOWNLOAD_VALUE = StringDecoder.a("");
    public static final String KEY_UPLOAD_VALUE = StringDecoder.a("");
    public static final String KEY_PAGE_TITLE = StringDecoder.a("");
    public static final String KEY_DOWNLOAD_UNIT_VALUE = StringDecoder.a("");
    public static final String KEY_UPLOAD_UNIT_VALUE = StringDecoder.a("");
    public static final String KEY_DURATION = StringDecoder.a("");
    public static final String KEY_TOTAL_BYTES = StringDecoder.a("");
    public static final String KEY_RESULT_LEVEL = StringDecoder.a("");
    public static final String KEY_EXTRA_SECONDARY = StringDecoder.a("");
    public static final String KEY_EXTRA_NOTE = StringDecoder.a("");
    private static final int DEFAULT_CODE = 151;
    public static final String KEY_STATS_TAG = StringDecoder.a("");
    private TextView unlockButton;
    private String downloadSpeedText;
    private String uploadSpeedText;
    private String uploadValue;
    private String downloadValue;
    private String sourceTag;
    private long duration;
    private long totalBytes;
    // set while a reward video is being requested or shown; blocks leaving the page
    private boolean loadingReward = false;
    // once set, the unlock button opens the detail page directly
    private boolean rewardUnlocked = false;
    private ScanMode resultMode = ScanMode.OUTER_FUNC;
    private int resultLevel;
    private String extraSecondary;
    private String extraNote;
    private TextView toastView;

    private void initViews() {
        (unlockButton = findViewById(R.id.tv_unlock)).setOnClickListener(this);
        Intent intent = getIntent();
        downloadSpeedText = intent.getStringExtra(KEY_DOWNLOAD_UNIT_VALUE);
        duration = intent.getLongExtra(KEY_DURATION, 0);
        totalBytes = intent.getLongExtra(KEY_TOTAL_BYTES, 0);
        downloadValue = intent.getStringExtra(KEY_DOWNLOAD_VALUE);
        uploadSpeedText = intent.getStringExtra(KEY_UPLOAD_UNIT_VALUE);
        uploadValue = intent.getStringExtra(KEY_UPLOAD_VALUE);
        resultLevel = intent.getIntExtra(KEY_RESULT_LEVEL, 0);
        extraNote = intent.getStringExtra(KEY_EXTRA_NOTE);
        extraSecondary = intent.getStringExtra(KEY_EXTRA_SECONDARY);
        toastView = findViewById(R.id.tv_toast);
        String select = StatsRepository.getStats().select(3).select(duration);
        if (!TextUtils.isEmpty(select)) {
            int i = select.length() - 1;
            int downloadStatus = (int) Float.parseFloat(select.substring(0, i));
            if (downloadStatus < 20) {
                downloadStatus = downloadStatus * 2;
            } else if (downloadStatus < 40) {
                downloadStatus = (int) (downloadStatus * 1.5f);
            } else {
                downloadStatus = (int) (downloadStatus * 1.3f);
            }
            if (downloadStatus >= 100) {
                downloadStatus = 98;
            }
            TextView textView = findViewById(R.id.tv_result_title);
            String format = String.format(getResources().getString(R.string.wifi_detect_finished), downloadStatus + StringDecoder.a(""));
            textView.setText(Html.fromHtml(format));
        }
        View layout = findViewById(R.id.layout_result);
        TextView textView = layout.findViewById(R.id.tv_download_unit);
        textView.setText(R.string.download);
        TextView download = layout.findViewById(R.id.tv_download_value);
        String dValue = downloadValue;
        if (TextUtils.isEmpty(dValue)) {
            dValue = StringDecoder.a("");
        }
        download.setText(dValue);
        TextView downloadUnit = layout.findViewById(R.id.tv_download_unit_value);
        String dUnitValue = downloadSpeedText;
        if (TextUtils.isEmpty(dUnitValue)) {
            dUnitValue = StringDecoder.a("");
        }
        downloadUnit.setText(dUnitValue);
        textView = layout.findViewById(R.id.tv_upload_unit);
        textView.setText(R.string.upload);
        TextView upload = layout.findViewById(R.id.tv_upload_value);
        String uValue = uploadValue;
        if (TextUtils.isEmpty(uValue)) {
            uValue = StringDecoder.a("");
        }
        upload.setText(uValue);
        TextView uploadUnit = layout.findViewById(R.id.tv_upload_unit_value);
        String upLoadUnitValue = uploadSpeedText;
        if (TextUtils.isEmpty(upLoadUnitValue)) {
            upLoadUnitValue = StringDecoder.a("");
        }
        uploadUnit.setText(upLoadUnitValue);
        findViewById(R.id.expandable_action_bar).findViewById(R.id.back_btn).setOnClickListener(v -> {
            onBackClick(v);
        });
    }

    private void onBackClick(View v) {
        if (!loadingReward) {
            finish();
        }
    }

    private AdRequest createResultView() {
        return new AdRequest(new NetworkDetectResultView(this));
    }

    private void showRewardAd() {
        loadingReward = true;
        AdLoader2.getInstance().requestAdWithCallback(this, StringDecoder.a(""), null, false, StringDecoder.a(""), new AdCallback2() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdComplete() {
                toastView.setVisibility(View.GONE);
            }

            @Override
            public void onAdClose() {
                loadingReward = false;
                unlockButton.setText(R.string.free_detail);
                unlockButton.setCompoundDrawables(null, null, null, null);
                openDetailActivity();
            }

            @Override
            public void onAdError(String error) {
                loadingReward = false;
                toastView.setVisibility(View.GONE);
                ToastUtils2.show(getString(R.string.reward_video_load_error_str));
            }

            @Override
            public void onAdClick() {
                AdClickHelper.handleClick(this);
            }
        });
    }

    private void loadAd() {
        ViewGroup adContainer = findViewById(R.id.ad_layout);
        final FLAdLoader adLoader = new FLAdLoader.Builder(this)
                .setExpressHeight((int) (DisplayUtil.getScreenWidth() * 0.85))
                .setSlotId(StringDecoder.a(""))
                .setPlacementId(StringDecoder.a(""))
                .build();
        adLoader.setListener(new AdCallback() {
            @Override
            public void onAdFailed(AdError adError) {
                super.onAdFailed(adError);
                findViewById(R.id.ad_layout).setVisibility(View.GONE);
            }

            @Override
            public void onAdLoadFailed(AdError adError) {
                super.onAdLoadFailed(adError);
                findViewById(R.id.ad_layout).setVisibility(View.GONE);
            }
        });
        adLoader.showRefreshingAd(this, adContainer, RiskPolicyRegistry.getPolicy(AdConfig2.RiskLevel.NO_RISK), () -> createResultView());
    }

    private void reportUnlockClick() {
        try {
            JSONObject j = new JSONObject();
            j.put(StringDecoder.a(""), StringDecoder.a(""));
            Analytics2.getInstance(NetworkResultActivity.this).sendJsonStat(StringDecoder.a(""), j);
        } catch (JSONException e) {
        }
    }

    private void openDetailActivity() {
        Intent intent = new Intent(NetworkResultActivity.this, KYCNetworkResultDetailInfoActivity.class);
        intent.putExtra(KEY_DOWNLOAD_VALUE, downloadValue);
        intent.putExtra(KEY_UPLOAD_VALUE, uploadValue);
        intent.putExtra(KEY_DOWNLOAD_UNIT_VALUE, downloadSpeedText);
        intent.putExtra(KEY_UPLOAD_UNIT_VALUE, uploadSpeedText);
        intent.putExtra(KEY_DURATION, duration);
        intent.putExtra(KEY_TOTAL_BYTES, totalBytes);
        intent.putExtra(KEY_RESULT_LEVEL, resultLevel);
        intent.putExtra(KEY_EXTRA_NOTE, extraNote);
        intent.putExtra(KEY_EXTRA_SECONDARY, extraSecondary);
        startActivityForResult(intent, 34952);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 34952) {
            rewardUnlocked = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_security_result);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.color_2CD9A6));
        TextView title = findViewById(R.id.title_text);
        title.setText(getResources().getString(R.string.tab1_name));
        Intent intent = getIntent();
        if (intent != null) {
            String mode = intent.getStringExtra(StringDecoder.a(""));
            sourceTag = intent.getStringExtra(StringDecoder.a(""));
            if (!TextUtils.isEmpty(mode)) {
                resultMode = ScanMode.valueOf(mode);
            }
        }
        initViews();
        if (BoostApplication.refreshState()) {
            findViewById(R.id.ad_layout).setVisibility(View.GONE);
            unlockButton.setText(R.string.free_detail);
            unlockButton.setCompoundDrawables(null, null, null, null);
            rewardUnlocked = true;
        } else {
            unlockButton.setText(R.string.security_result_lock_btn);
            if (!RiskPolicyRegistry.getPolicy(AdConfig2.RiskLevel.WIFI_RESULT_LEVEL).requiresUnlock) {
                unlockButton.setCompoundDrawables(null, null, null, null);
                rewardUnlocked = true;
            }
            if (!RiskPolicyRegistry.getPolicy(AdConfig2.RiskLevel.WIFI_RESULT_LEVEL).showAdLayout) {
                findViewById(R.id.ad_layout).setVisibility(View.GONE);
            } else {
                getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                        loadAd();
                        return true;
                    }
                });
            }
            if (RiskPolicyRegistry.getPolicy(AdConfig2.RiskLevel.WIFI_RESULT_LEVEL).autoShowAd) {
                AdLoader2.getInstance().displayAd(this, null, AdConfig2.getAdIdProvider().getAdId(), StringDecoder.a(""));
            }
        }
        Analytics2.getInstance(getApplicationContext()).storeStringStat(StringDecoder.a(""), KEY_STATS_TAG);
    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics2.reportPairEvent(StringDecoder.a(""), sourceTag);
    }

    @Override
    public void onBackPressed() {
        if (!loadingReward) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_unlock) {
            reportUnlockClick();
            if (rewardUnlocked) {
                openDetailActivity();
            } else {
                toastView.setText(getString(R.string.network_Reward_video_load_str));
                toastView.setVisibility(View.VISIBLE);
                showRewardAd();
            }
        }
    }
}
