package app.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.xyz.dom.R;

public class TrashScanFragment extends EmptyFragment {

    private int trashSize = 0;
    public ImageView tipsIcon;
    public ImageView closeIcon;
    public TextView systemTipsText;
    public TextView leftTipText;
    public TextView memoryTipText;
    public TextView rightTipText;
    public TextView deepCleanText;

    public RelativeLayout scanningLayout;
    public LottieAnimationView animationView;
    public RelativeLayout trashDataLayout;
    public TextView trashNumText;
    public TextView trashUnitText;
    public TextView animDescText;

    public FrameLayout adContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_system_a_dialog, container, false);
        tipsIcon = view.findViewById(R.id.iv_tips);
        closeIcon = view.findViewById(R.id.iv_close);
        systemTipsText = view.findViewById(R.id.tx_system_tips);
        leftTipText = view.findViewById(R.id.tv_find_rubbish_left);
        memoryTipText = view.findViewById(R.id.tv_find_rubbish_memory);
        rightTipText = view.findViewById(R.id.tv_find_rubbish_right);
        deepCleanText = view.findViewById(R.id.tx_right_now_deep_clean);


        scanningLayout = view.findViewById(R.id.scanning_trash_layout);
        animationView = view.findViewById(R.id.animation_view);
        trashDataLayout = view.findViewById(R.id.trash_data);
        trashNumText = view.findViewById(R.id.trash_num);
        trashUnitText = view.findViewById(R.id.trash_unit);
        adContainer = view.findViewById(R.id.ad_container);
        animDescText = view.findViewById(R.id.trash_anim_desc);
        scanningLayout.setVisibility(View.GONE);
        trashSize = JunkPopupUtils.randomDelay();
        trashUnitText.setText(StringDecoder.decode(""));
        memoryTipText.setText(trashSize + StringDecoder.decode(""));

        deepCleanText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showScanningState();
            }
        });

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatsReporter.reportTag(StringDecoder.decode(""));
                getActivity().onBackPressed();
            }
        });

        return view;
    }

    public void showScanningState() {
        tipsIcon.setVisibility(View.GONE);
        systemTipsText.setVisibility(View.GONE);
        leftTipText.setVisibility(View.GONE);
        memoryTipText.setVisibility(View.GONE);
        rightTipText.setVisibility(View.GONE);
        deepCleanText.setVisibility(View.GONE);
        scanningLayout.setVisibility(View.VISIBLE);
        trashDataLayout.setVisibility(View.VISIBLE);
        animationView.setAnimation(StringDecoder.decode(""));
        animationView.setImageAssetsFolder(StringDecoder.decode(""));

        //start scanning animation
        animationView.playAnimation();
        animationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animationProgress = animation.getAnimatedFraction();
                if (animationProgress > 0.7f && View.GONE != trashDataLayout.getVisibility()) {
                    trashDataLayout.setVisibility(View.GONE);
                }
            }
        });
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                trashDataLayout.setVisibility(View.VISIBLE);
                startCountAnimation(0, trashSize, 1800);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                trashDataLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animationView.playAnimation();
    }

    private ValueAnimator countAnimator;
    private ValueAnimator cleanAnimator;

    private void startCountAnimation(final int start, final int end, final int duration) {
        countAnimator = ValueAnimator.ofInt(start, end);
        countAnimator.setDuration(duration);
        animDescText.setVisibility(View.VISIBLE);
        countAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                String t = JunkPopupUtils.formatCount(String.valueOf(countAnimator.getAnimatedValue()));
                trashNumText.setText(t);
            }
        });
        countAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (isFragmentAlive()) {
                    animDescText.setText(getResources().getString(R.string.clean_desc_scanning));
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                HandlerUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startCleanAnimation(trashSize, 0, 1000);
                    }
                }, 0L);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        countAnimator.start();
    }

    private void startCleanAnimation(final int start, final int end, final int duration) {
        cleanAnimator = ValueAnimator.ofInt(start, end);
        cleanAnimator.setDuration(duration);

        cleanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
            }
        });

        cleanAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (isFragmentAlive()) {
                    animDescText.setText(getResources().getString(R.string.cleaning_anim_desc));
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isFragmentAlive()) {
                    trashDataLayout.setVisibility(View.GONE);
                    String message = getResources().getString(R.string.cleaning_done_desc, "" + trashSize);
                    SpannableString spannableString = new SpannableString(message);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("")));
                    spannableString.setSpan(colorSpan, message.length() - ("" + trashSize).length() - 3, message.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    animDescText.setText(spannableString);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        cleanAnimator.start();
    }

    private boolean isFragmentAlive() {
        return isAdded() && getActivity() != null;
    }

    public void showAd(String adPosId) {
        AdManager.AdLoader loader = AdManager.getInstance(getActivity()).getAdLoader();
        if (loader != null) {
            loader.loadAd(getActivity(), adPosId, adContainer, false, StringDecoder.decode(""), null, StringDecoder.decode(""));
        }
    }
}
