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

public class AbDialogStyleCFragment extends RewardAdFragment {

    private static Context apCtx;

    private FrameLayout fl_native_ad;
    private ConstraintLayout cl_dialog;
    private TextView tv_percent;
    private ImageView iv_close;
    private String percent;

    public static AbDialogStyleCFragment newInstance(boolean enable, Context context, String adPosition, String adSource, String fallbackPlacement) {
        apCtx = context;
        AbDialogStyleCFragment fragment = new AbDialogStyleCFragment();
        Bundle args = new Bundle();
        args.putBoolean(StringDecoder.decode(""), enable);
        args.putString(StringDecoder.decode(""), adPosition);
        args.putString(StringDecoder.decode(""), adSource);
        args.putString(StringDecoder.decode(""), fallbackPlacement);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getAdPosition() {
        return AdManager.getInstance(apCtx).getAdConfig().adPosition;
    }

    @Override
    public String getAdSource() {
        // random value between 5 and 49, generated once
        if (percent == null) percent = ((int)(Math.random() * (50 - 5) + 5)) + StringDecoder.decode("");
        return percent;
    }

    @Override
    public void loadAd() {
        if (isRemoteSource) {
            activeSource = adSource;
        }
        showFallbackBanner(getFallbackPlacement());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adConfig = AppConfig.AbStyleType.AB_STYLE_03;
        backCallback.setEnabled(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ab_dialog_style_c, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fl_native_ad = view.findViewById(R.id.fl_native_ad);
        cl_dialog = view.findViewById(R.id.cl_dialog);
        tv_percent = view.findViewById(R.id.tv_percent);
        iv_close = view.findViewById(R.id.iv_close);
        getAdSource();
        tv_percent.setText(percent);
        iv_close.setOnClickListener(this::onCloseClicked);
    }

    @Override
    public FrameLayout getAdLayout() {
        return fl_native_ad;
    }

    @Override
    public String getPlacementId() {
        return "";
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
    public void onAdFinished() {
        cl_dialog.setVisibility(View.GONE);
    }

    @Override
    public String getFallbackPlacement() {
        return sourceKey;
    }

    private void onCloseClicked(View view) {
        showAdOrFallback();
        StatsReporter.reportPair(StringDecoder.decode(""), StringDecoder.decode(""));
    }
}
