package com.app.booster.ui.similar_image.similartool;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.app.booster.ui.similar_image.ResultViewTopLayout;

import java.util.List;

import app.ui.AnimatorBase;
import app.ui.ScrollGuard;
import app.ui.DisplayUtil;
import app.ui.KeyframeEvaluator;
import app.ui.ObjectAnimatorFactory;
import app.ui.GuidePreferences;
import app.ui.ValueAnimatorWrapper;
import app.ui.ViewPropertyHelper;
import app.ui.ListItemData;
import app.ui.CardAdapter;
import app.ui.AnimationFactory;
import app.ui.StringDecoder;
import app.ui.CardActionListener;
import app.ui.AnimationListenerAdapter;
import app.ui.AnimatorEndListener;

public class CardLayout extends LinearLayout {

    private static final String SAVED_STATE_KEY = StringDecoder.decode("");
    public Context appContext;
    public ListView listView;
    public View rootView;

    public ResultViewTopLayout topLayout;
    public CardAdapter adapter;
    private static final int MAX_STEPS = 3;
    private static final int AUTO_SCROLL_DELAY = 5000;
    private static final int SCALE_DURATION = 500;
    private static final int MAX_ROUNDS = 3;
    private static final int FADE_DURATION = 500;
    private static final String KEY_PRIMARY = StringDecoder.decode("");
    private static final String KEY_SECONDARY = StringDecoder.decode("");
    private FrameLayout guideWholeLayout;
    private RelativeLayout guideLayout;
    private ImageView guideGlass;
    private ImageView guideRightHand;
    private ImageView topStartImage;
    private ImageView bottomStartImage;
    private ImageView leftFootFire;
    private ImageView rightFootFire;
    private TextView guideContent;
    private int contentWidth;
    private long lastTime;
    private boolean guideShowing = false;
    private boolean guideDismissed = false;
    private int animationCount;
    private static final boolean ENABLE_DEBUG = false;

    public CardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        appContext = context.getApplicationContext();
        rootView = LinearLayout.inflate(context, R.layout.card_layout, this);
    }

    private void startGuideAnimation() {
        animationCount++;
        int offsetLevel0 = DisplayUtil.dpToPx(BoostApplication.getInstance(), 20);
        int offsetLevel1 = DisplayUtil.dpToPx(BoostApplication.getInstance(), 17);
        int offsetLevel2 = DisplayUtil.dpToPx(BoostApplication.getInstance(), 13);
        int offsetLevel3 = DisplayUtil.dpToPx(BoostApplication.getInstance(), 11);
        int offsetLevel4 = DisplayUtil.dpToPx(BoostApplication.getInstance(), 4);
        int offsetLevel5 = DisplayUtil.dpToPx(BoostApplication.getInstance(), 9);
        ValueAnimatorWrapper animatorWrapper = ObjectAnimatorFactory.ofObject(guideLayout,
                StringDecoder.decode(""),
                new KeyframeEvaluator(),
                0, -offsetLevel4, -offsetLevel3, -offsetLevel2,
                -offsetLevel1, -offsetLevel0, -offsetLevel1, -offsetLevel2, -offsetLevel3, -offsetLevel4, 0);
        animatorWrapper.setDuration(900);
        animatorWrapper.setInterpolator(new AccelerateInterpolator());

        ValueAnimatorWrapper glassAnimatorWrapper = ObjectAnimatorFactory.ofObject(guideGlass,
                StringDecoder.decode(""),
                new KeyframeEvaluator(),
                0, -offsetLevel4, -offsetLevel5, -offsetLevel4, 0);
        glassAnimatorWrapper.setDuration(1000);
        glassAnimatorWrapper.setInterpolator(new AccelerateInterpolator());

        ValueAnimatorWrapper alphaAnimatorWrapper = ObjectAnimatorFactory.ofObject(guideLayout,
                StringDecoder.decode(""),
                new KeyframeEvaluator(),
                0, offsetLevel2, 0, offsetLevel5, 0);
        alphaAnimatorWrapper.setInterpolator(new DecelerateInterpolator());
        alphaAnimatorWrapper.setDuration(2000);
        alphaAnimatorWrapper.addListener(new AnimatorEndListener() {

            @Override
            public void onAnimationEnd(AnimatorBase aniBase) {
                if (animationCount >= MAX_ROUNDS) {
                    dismissGuide(CardLayout.this);
                }

                else {
                    startGuideAnimationStatic(CardLayout.this);
                }
            }
        });

        glassAnimatorWrapper.addListener(new AnimatorEndListener() {

            @Override
            public void onAnimationEnd(AnimatorBase aniBase) {
                alphaAnimatorWrapper.start();
            }
        });
        animatorWrapper.start();
        glassAnimatorWrapper.start();
    }

    private void animateViewFade(final View targetView, final boolean isTopAsPrimary) {
        float initialAlpha;
        float finalAlpha;
        if (isTopAsPrimary) {
            initialAlpha = targetView == topStartImage ? 0.6f : 0.3f;
            finalAlpha = targetView == topStartImage ? 1.0f : 0.8f;
        }

        else {
            initialAlpha = targetView == topStartImage ? 1.0f : 0.8f;
            finalAlpha = targetView == topStartImage ? 0.6f : 0.3f;
        }

        final ValueAnimatorWrapper animatorWrapper = ValueAnimatorWrapper.ofFloat(initialAlpha, finalAlpha);
        animatorWrapper.setDuration(2 * FADE_DURATION);
        animatorWrapper.addUpdateListener(new ValueAnimatorWrapper.UpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimatorWrapper animator) {
                final float animValue = (float) animator.getAnimatedValue();
                ViewPropertyHelper.setScaleX(targetView, animValue);
                ViewPropertyHelper.setScaleY(targetView, animValue);
                ViewPropertyHelper.setAlpha(targetView, animValue);
                if (!guideShowing) {
                    animatorWrapper.cancel();
                }

            }
        });

        animatorWrapper.addListener(new AnimatorEndListener() {

            @Override
            public void onAnimationEnd(AnimatorBase aniBase) {
                if (guideShowing) {
                    animateViewFadeStatic(CardLayout.this, targetView, !isTopAsPrimary);
                }

            }
        });
        animatorWrapper.start();
    }

    public static void dismissGuide(CardLayout layout) {
        layout.hideGuide();
    }

    public static void restoreListScrollStatic(CardLayout layout) {
        layout.restoreListScroll();
    }

    public static ImageView getTopStartImage(CardLayout layout) {
        return layout.topStartImage;
    }

    public static void animateViewFadeStatic(CardLayout layout, View targetView, boolean isTopAsPrimary) {
        layout.animateViewFade(targetView, isTopAsPrimary);
    }

    public static ImageView getBottomStartImage(CardLayout layout) {
        return layout.bottomStartImage;
    }

    public static void startGuideAnimationStatic(CardLayout layout) {
        layout.startGuideAnimation();
    }

    public static int getAnimationCount(CardLayout layout) {
        return layout.animationCount;
    }

    public static boolean isGuideShowing(CardLayout layout) {
        return layout.guideShowing;
    }

    public static long setLastTime(CardLayout layout, long time) {
        layout.lastTime = time;
        return time;
    }

    public static void playFootAnimation(CardLayout layout) {
        layout.startFootFireAnimation();
    }

    public static void applyScaleTo(CardLayout layout, View view, int width, int height, float scale) {
        layout.applyScale(view, width, height, scale);
    }

    public static FrameLayout getGuideWholeLayout(CardLayout layout) {
        return layout.guideWholeLayout;
    }

    public static TextView getGuideContent(CardLayout layout) {
        return layout.guideContent;
    }

    public static int getContentWidth(CardLayout layout) {
        return layout.contentWidth;
    }

    public static ImageView getGuideRightHand(CardLayout layout) {
        return layout.guideRightHand;
    }

    private void applyScale(View view, int width, int height, float scale) {
        if (listView == null || view == null || view.getLayoutParams() == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) (height * (1 - scale));
        view.setLayoutParams(layoutParams);
        ViewPropertyHelper.setAlpha(view, 1 - scale);
        ViewPropertyHelper.setTranslationX(view, -width * scale);
    }

    private void hideGuide() {
        guideDismissed = true;
        if (guideLayout == null || !guideShowing) return;
        guideLayout.clearAnimation();
        topStartImage.clearAnimation();
        bottomStartImage.clearAnimation();
        guideRightHand.clearAnimation();
        final Drawable background = leftFootFire.getBackground();
        if (background != null && background instanceof AnimationDrawable) {
            ((AnimationDrawable) background).stop();
        }
        final Drawable rightBackground = rightFootFire.getBackground();
        if (rightBackground != null && rightBackground instanceof AnimationDrawable) {
            ((AnimationDrawable) rightBackground).stop();
        }
        guideShowing = false;
        final Animation animation = AnimationFactory.create(appContext, 1.0f, 0.0f, 700);
        animation.setAnimationListener(new AnimationListenerAdapter() {

            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                getGuideWholeLayout(CardLayout.this).setVisibility(GONE);
            }
        });
        guideWholeLayout.startAnimation(animation);
    }

    private void restoreListScroll() {
        if (topLayout == null) return;

        releaseTopLayout();

        ScrollGuard.watch(listView, new ScrollGuard.Callback() {

            @Override
            public void onDone() {
                if (!isGuideShowing(CardLayout.this))
                    setLastTime(CardLayout.this, SystemClock.elapsedRealtime());
                listView.setVerticalScrollBarEnabled(true);
            }
        });
    }

    private void releaseTopLayout() {
        if (topLayout != null) {
            topLayout.release();
        }
    }

    private void showGuide() {
        if (guideDismissed || guideShowing) {
            return;
        }
        guideShowing = true;
        ViewStub viewStub = findViewById(R.id.result_page_guide_view_stub);
        viewStub.inflate();

        guideWholeLayout = findViewById(R.id.guide_whole_layout);
        guideWholeLayout.setVisibility(VISIBLE);

        guideLayout = findViewById(R.id.guide_layout);
        guideGlass = findViewById(R.id.guide_glass);
        guideRightHand = findViewById(R.id.guide_right_hand);
        topStartImage = findViewById(R.id.result_page_top_start);
        bottomStartImage = findViewById(R.id.result_page_bottom_start);
        leftFootFire = findViewById(R.id.guide_left_foot_fire);
        rightFootFire = findViewById(R.id.guide_right_foot_fire);
        guideContent = findViewById(R.id.guide_content_tx);
        final Paint paint = guideContent.getPaint();
        final float textWidth = paint.measureText(getResources().getString(R.string.guide_more_phone_details));
        final int contentPadding = getResources().getDimensionPixelSize(R.dimen.result_page_guide_content_padding_left_right);
        final int contentWidthLimit = getResources().getDimensionPixelSize(R.dimen.result_page_guide_content_width);
        contentWidth = (int) (textWidth + contentPadding * 2);
        if (contentWidth > contentWidthLimit) {
            contentWidth = contentWidthLimit;
        }

        final ViewGroup.LayoutParams layoutParams = guideContent.getLayoutParams();
        layoutParams.width = (int) (contentWidth * 0.2);
        guideContent.setLayoutParams(layoutParams);
        final int screenWidth = DisplayUtil.getScreenWidth(BoostApplication.getInstance());

        int paddingLeft = (screenWidth - contentWidth) / 2;
        int paddingTop = getResources().getDimensionPixelSize(R.dimen.result_page_guide_margin_top);
        guideLayout.setPadding(paddingLeft, paddingTop, 0, 0);
        final ImageView downArrowImage = findViewById(R.id.guide_down_arrow);
        if (downArrowImage == null) return;
        downArrowImage.setPadding(paddingLeft, 0, 0, 0);
        guideLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissGuide(CardLayout.this);
                int pos = listView.getLastVisiblePosition();
                final View lastVisibleView = listView.getChildAt(pos);
                if (lastVisibleView != null) {
                    listView.smoothScrollBy(lastVisibleView.getTop(), 2000);
                }

            }
        });
        final Animation animation = AnimationUtils.loadAnimation(appContext, R.anim.slide_bottom_to_top);
        guideLayout.setAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                CardLayout.this.playFootAnimation(CardLayout.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void startFootFireAnimation() {
        int count = GuidePreferences.getBatchLimit();
        count++;
        GuidePreferences.setBatchLimit(count);
        leftFootFire.setBackgroundResource(R.drawable.result_page_guide_foot);
        final AnimationDrawable animationDrawable = (AnimationDrawable) leftFootFire.getBackground();
        animationDrawable.start();

        rightFootFire.setBackgroundResource(R.drawable.result_page_guide_foot);
        final AnimationDrawable animationDrawable2 = (AnimationDrawable) rightFootFire.getBackground();
        animationDrawable2.start();

        final ValueAnimatorWrapper animatorWrapper = ValueAnimatorWrapper.ofFloat(0.2f, 1.0f);
        animatorWrapper.setDuration(250);
        animatorWrapper.setInterpolator(new LinearInterpolator());
        animatorWrapper.addUpdateListener(new ValueAnimatorWrapper.UpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimatorWrapper animator) {
                float animValue = (float) animator.getAnimatedValue();
                final ViewGroup.LayoutParams layoutParams = getGuideContent(CardLayout.this).getLayoutParams();
                layoutParams.width = (int) (getContentWidth(CardLayout.this) * animValue);
                getGuideContent(CardLayout.this).setLayoutParams(layoutParams);
                if (animValue >= 1.0f) {
                    getGuideContent(CardLayout.this).setText(R.string.guide_more_phone_details);
                }

            }
        });
        animatorWrapper.addListener(new AnimatorEndListener() {

            @Override
            public void onAnimationEnd(AnimatorBase aniBase) {
                final ValueAnimatorWrapper valueAnimatorWrapper = ObjectAnimatorFactory.ofFloatProperty(getGuideRightHand(CardLayout.this), StringDecoder.decode(""), 0f, -5, 5);
                valueAnimatorWrapper.setDuration(500);
                valueAnimatorWrapper.setRepeatCount(-1);
                valueAnimatorWrapper.addUpdateListener(new ValueAnimatorWrapper.UpdateListener() {

                    @Override
                    public void onAnimationUpdate(ValueAnimatorWrapper animator) {
                        if (!isGuideShowing(CardLayout.this)) {
                            valueAnimatorWrapper.cancel();
                        }

                    }
                });
                valueAnimatorWrapper.start();
                animateViewFadeStatic(CardLayout.this, getTopStartImage(CardLayout.this), true);
                postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        animateViewFadeStatic(CardLayout.this, CardLayout.this.getBottomStartImage(CardLayout.this), true);
                    }
                }, 300);
                CardLayout.this.startGuideAnimationStatic(CardLayout.this);
            }
        });

        animatorWrapper.start();
    }

    public void revealList() {
        listView.post(new Runnable() {

            public void run() {
                listView.setAlpha(1.0f);
                listView.setEnabled(true);
                CardLayout.this.restoreListScrollStatic(CardLayout.this);
            }
        });
    }

    public void updateAdapterItem(int index) {
        if (adapter != null) {
            adapter.update(index);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        listView = rootView.findViewById(R.id.card_list);
        listView.setItemsCanFocus(false);
        listView.setVerticalFadingEdgeEnabled(false);
        listView.setVerticalScrollBarEnabled(false);
        listView.setAlpha(0f);
        listView.setEnabled(false);
        topLayout = (ResultViewTopLayout) LayoutInflater.from(BoostApplication.getInstance()).inflate(R.layout.result_view_top_layout, null);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.resule_card_top_height));
        topLayout.setLayoutParams(params);
        topLayout.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                int pos = listView.getFirstVisiblePosition();
                final View firstVisibleView = listView.getChildAt(pos);
                if (firstVisibleView != null) {
                    listView.smoothScrollBy(firstVisibleView.getBottom(), 1000);
                }

            }
        });
        listView.addHeaderView(topLayout);
        View view = new View(getContext());
        listView.addFooterView(view);
    }

    public void removeItemAnimated(final int position) {
        if (listView == null) return;
        int count = listView.getChildCount();
        int index = position + 1 - listView.getFirstVisiblePosition();
        if (index > count) {
            return;
        } else {
            final ValueAnimatorWrapper animatorWrapper = new ValueAnimatorWrapper();
            final View itemView = listView.getChildAt(index);
            if (itemView == null) {
                return;
            }
            final int width = itemView.getWidth();
            final int height = itemView.getHeight();
            animatorWrapper.setFloatValues(0f, 1.0f);
            animatorWrapper.setDuration(SCALE_DURATION);
            animatorWrapper.addUpdateListener(new ValueAnimatorWrapper.UpdateListener() {

                private boolean removed = false;

                public void onAnimationUpdate(ValueAnimatorWrapper animator) {
                    float process = (float) animator.getAnimatedValue();
                    applyScaleTo(CardLayout.this, itemView, width, height, process);
                    if (process >= 0.9 && !removed && listView != null && adapter != null) {
                        List<ListItemData> itemDataList = adapter.getItems();
                        if (position >= 0 && position < itemDataList.size()) {
                            listView.removeViewInLayout(itemView);
                            adapter.remove(itemDataList.remove(position));
                            removed = true;
                        }

                    }

                }

            });
            animatorWrapper.setStartDelay(SCALE_DURATION);
            animatorWrapper.start();
        }
    }

    public void release() {
        if (adapter != null) {
            hideGuide();
            adapter.destroy();
        }

        if (topLayout != null) {
            topLayout.destroy();
            topLayout = null;
        }

    }

    public void resumeAdapter() {
        if (adapter != null && getVisibility() == VISIBLE) {
            adapter.resume();
        }

    }

    public void handleEvent(int eventCode, String payload) {
    }

    public void bindAdapter(Activity activity, List<ListItemData> itemDataList, CardActionListener actionListener) {
        adapter = new CardAdapter(activity, itemDataList, actionListener, this);
        listView.setAdapter(adapter);
        adapter.setListView(listView);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            public void onScrollStateChanged(AbsListView view, int scrollState) {
                dismissGuide(CardLayout.this);
                adapter.setScrolled(true);
            }

            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                ScrollGuard.notifyScroll();
            }
        });
    }
}
