package app.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xyz.dom.R;
import com.app.booster.utils.AppTaskUtils;
import com.xyz.dom.bean.AppInfo;

import java.util.Random;

/**
 * 包添加/替换对话框（倒计时 3 秒）。
 */
public class PackageAddDialogFragment extends AdFragment {
    public static final String ARG_APP_INFO = StringDecoder.decode("");
    public static final String ARG_PACKAGE_NAME = StringDecoder.decode("");
    private static final long COUNTDOWN_MILLIS = 3000;
    private static final long TICK_MILLIS = 1000;

    private final CountDownTimer countDownTimer;
    private LinearLayout contentLayout;
    private FrameLayout adContainer;
    private RelativeLayout scanningTrashLayout;
    private LinearLayout addReplaceLayout;
    private ImageView appIcon;
    private TextView packTitle;
    private TextView packMemory;

    private TextView trashAnimDesc;

    private AppInfo appInfo;
    private String packageName;
    private TextView countdownText;

    public PackageAddDialogFragment() {
        countDownTimer = new CountDownTimer(COUNTDOWN_MILLIS, TICK_MILLIS) {
            private String tickText;

            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000 + 1;
                tickText = getString(R.string.right_now_deep_clean, seconds);
                countdownText.setText(tickText);
            }

            @Override
            public void onFinish() {
                Logger3.info(PackageAddDialogFragment.this.TAG, StringDecoder.decode("") + packageName);
                PackageAddDialogFragment.this.notifyAdClosed();
            }
        };
    }

    /**
     * 创建新实例。
     *
     * @param appInfo     应用信息
     * @param packageName 包名
     * @return 对话框实例
     */
    public static PackageAddDialogFragment newInstance(AppInfo appInfo, String packageName) {
        PackageAddDialogFragment fragment = new PackageAddDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_APP_INFO, appInfo);
        bundle.putString(ARG_PACKAGE_NAME, packageName);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initViews(View view) {
        countdownText = view.findViewById(R.id.tx_right_now_deep_clean);
        contentLayout = view.findViewById(R.id.ll_content);
        adContainer = view.findViewById(R.id.ad_container);
        scanningTrashLayout = view.findViewById(R.id.scanning_trash_layout);
        addReplaceLayout = view.findViewById(R.id.ll_pack_add_replace);
        appIcon = view.findViewById(R.id.iv_app_icon);
        packTitle = view.findViewById(R.id.tx_pack_title);
        packMemory = view.findViewById(R.id.tx_pack_memory);
        countdownText = view.findViewById(R.id.tx_right_now_deep_clean);

        trashAnimDesc = view.findViewById(R.id.trash_anim_desc);

        View closeBtn = view.findViewById(R.id.close_btn);

        closeBtn.setOnClickListener(v -> onCloseClick(v));

        countdownText.setOnClickListener(v -> onConfirmClick(v));

        contentLayout.setBackgroundResource(R.drawable.bg_white5);
        scanningTrashLayout.setVisibility(View.GONE);
        addReplaceLayout.setVisibility(View.VISIBLE);

        trashAnimDesc.setVisibility(View.GONE);

        if (appInfo != null) {
            countDownTimer.start();
            appIcon.setImageDrawable(appInfo.applicationInfo.loadIcon(requireActivity().getPackageManager()));
            packTitle.setText(String.format(getString(appInfo.isReplace ? R.string.pack_replace_with_name : R.string.pack_add_with_name), appInfo.appName));
            packMemory.setText(AppTaskUtils.formatBytes(appInfo.size > 0 ? appInfo.size : ((new Random().nextInt(90) + 10) * 1024 * 1024)));
        }
    }

    private void onCloseClick(View view) {
        Logger3.info(TAG, StringDecoder.decode("") + packageName);
        notifyAdClosed();
    }

    private void onConfirmClick(View view) {
        Logger3.info(TAG, StringDecoder.decode("") + packageName);
        notifyAdClosed();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (SceneSettings.getInstance().getAdShowType() == 1) {
            this.showBanner(AdManager3.getInstance(requireActivity()).getAdConfig().bannerAdId, adContainer, packageName);
        } else {
            this.showInterstitial(AdManager3.getInstance(requireActivity()).getAdConfig().interstitialAdId, adContainer, packageName);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            appInfo = arguments.getParcelable(ARG_APP_INFO);
            packageName = arguments.getString(ARG_PACKAGE_NAME);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_package_add_dialog, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        countDownTimer.cancel();
    }

    @Override
    public void notifyAdClosed() {
        countDownTimer.cancel();
        super.notifyAdClosed();
    }
}
