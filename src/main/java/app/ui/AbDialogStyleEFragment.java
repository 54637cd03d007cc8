package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.xyz.dom.R;

public class AbDialogStyleEFragment extends RewardAdFragment {

    private ConstraintLayout dialogLayout;
    private FrameLayout adContainer;
    private TextView percentView;
    private ImageView closeButton;

    // 人为控制加载百分比
    private String percentText = null;
    private static Context appContext;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ab_dialog_style_e, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adConfig = AppConfig.AbStyleType.AB_STYLE_05;
        backCallback.setEnabled(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adContainer = view.findViewById(R.id.fl_native_ad);
        dialogLayout = view.findViewById(R.id.cl_dialog);
        percentView = view.findViewById(R.id.tv_percent);
        closeButton = view.findViewById(R.id.iv_close);
        getAdSource();
        percentView.setText(percentText);
        closeButton.setOnClickListener(v -> onCloseClicked(v));
    }

    public static AbDialogStyleEFragment newInstance(boolean openAd, Context context, String placementId, String adSource, String fallbackPlacementId) {
        // 初始化context
        appContext = context;
        AbDialogStyleEFragment fragment = new AbDialogStyleEFragment();
        Bundle args = new Bundle();
        args.putBoolean(StringDecoder.decode(""), openAd);
        args.putString(StringDecoder.decode(""), placementId);
        args.putString(StringDecoder.decode(""), adSource);
        args.putString(StringDecoder.decode(""), fallbackPlacementId);
        fragment.setArguments(args);
        return fragment;
    }

    private void onCloseClicked(View view) {
        showAdOrFallback();
        Analytics.trackPair(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    @Override
    public FrameLayout getAdLayout() {
        return adContainer;
    }

    @Override
    public String getAdPosition() {
        return AdManager.getInstance(appContext).getAdConfig().adPosition;
    }

    @Override
    public void loadAd() {
        if (isRemoteSource) {
            activeSource = adSource;
        }
        showFallbackBanner(getFallbackPlacement());
    }

    @Override
    public String getPlacementId() {
        return "";
    }

    @Override
    public String getAdSource() {
        if (percentText == null) {
            int num = (int) (Math.random() * (50 - 5) + 5);
            percentText = num + StringDecoder.decode("");
        }
        return percentText;
    }

    @Override
    public String getAdSourceName() {
        return "";
    }

    @Override
    public String getAdUnitKey() {
        return "";
    }

    @Override
    public String getFallbackPlacement() {
        return sourceKey;
    }

    @Override
    public void onAdFinished() {
        dialogLayout.setVisibility(View.GONE);
    }
}
