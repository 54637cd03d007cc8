package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.xyz.dom.R;

import org.jetbrains.annotations.NotNull;

public class LowBatteryFastFragment extends  BaseAdFragment {

    private LottieAnimationView animationView;
    private TextView contentText;
    public ConstraintLayout contentLayout;

    private String closedAppCount;
    private String messageText;
    public FrameLayout adContainer;

    private static Context appContext;

    public static LowBatteryFastFragment newInstance(boolean isRemoteSource, Context context,
                                                     String name, String value, String source) {
        appContext = context;
        LowBatteryFastFragment fragment = new LowBatteryFastFragment();
        Bundle args = new Bundle();
        args.putBoolean(StringDecoder.decode(""), isRemoteSource);
        args.putString(StringDecoder.decode(""), name);
        args.putString(StringDecoder.decode(""), value);
        args.putString(StringDecoder.decode(""), source);
        fragment.setArguments(args);
        return fragment;
    }

    private void showAnimation() {
        if (isRemoteSource) {
            animationView.setAnimation(StringDecoder.decode(""));
            animationView.setImageAssetsFolder(StringDecoder.decode(""));
        } else {
            animationView.setAnimation(StringDecoder.decode(""));
            animationView.setImageAssetsFolder(StringDecoder.decode(""));
        }
        updateText(true);
        animationView.setRepeatCount(ValueAnimator.INFINITE);
        animationView.playAnimation();
    }

    private void updateText(boolean isSaving) {
        if (isSaving) {
            messageText = getString(R.string.save_batterying);
            contentText.setText(messageText);
        } else {
            messageText = getString(R.string.closed_app_num, closedAppCount);
            int start = messageText.indexOf(closedAppCount);
            int end = start + closedAppCount.length();
            SpannableString spannableContent = new SpannableString(messageText);
            spannableContent.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(appContext, R.color.color_5EAF33)),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentText.setText(spannableContent);
        }
    }

    @Override
    public String getAdPosition() {
        return AdManager3.getInstance(appContext).getConfig().position;
    }

    @Override
    public String getAdSource() {
        if (closedAppCount == null) {
            closedAppCount = "" + (int) (3 + Math.random() * 17); // 3到19之间的随机整数
        }
        return closedAppCount;
    }

    @Override
    public void loadAd() {
        scheduleAd();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_low_battery_fast, container, false);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adContainer = view.findViewById(R.id.fl_ad_container);
        contentLayout = view.findViewById(R.id.cl_content);
        animationView = view.findViewById(R.id.lav_anim);
        contentText = view.findViewById(R.id.tv_content);

        getAdSource();

        if (isAdReady2()) {
            contentLayout.setVisibility(View.GONE);
        } else {
            if (closeable) {
                showAnimation();
            } else {
                contentLayout.setVisibility(View.GONE);
                adDelayMillis = 0;
            }
        }
    }

    @Override
    public FrameLayout getAdLayout() {
        return adContainer;
    }

    @Override
    public String getPlacementId() {
        return getString(R.string.closed_app_num, closedAppCount);
    }

    @Override
    public String getAdSourceName() {
        return getString(R.string.unlock_boot_app_btn_text_battery);
    }

    @Override
    public String getAdUnitKey() {
        return getString(R.string.save_battery_opend);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (animationView != null) {
            animationView.cancelAnimation();
        }
    }

    @Override
    public void onAdFinished() {
        contentLayout.setVisibility(View.GONE);
    }

    @Override
    public String getFallbackPlacement() {
        return sourceKey;
    }
}
