package app.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.app.booster.view.guideview.Configuration;

public class GuideController implements View.OnKeyListener, View.OnTouchListener {


    // 引导图层
    private MaskView guideView;
    // 保存用户配置的引导页的集合
    private GuidePage[] guidePages;
    // 引导页显示与消失监听器
    private Guide.OnVisibilityChangedListener onDismissListener;
    // 引导页切换监听器
    private Guide.OnSwitchListener onSwitchListener;
    // 配置类
    private Configuration configuration;
    private boolean interceptEnabled = true;

    // 用于判断当前触发事件的手势类型，上滑还是下滑
    public float touchStartY = -1;


    private void removeGuidePages() {
        if (guidePages != null) {
            for (GuidePage guidePage : guidePages) {
                if (guidePage != null) {
                    guidePage.onDestroy();
                }
            }
        }
        guidePages = null;
    }

    /**
     * 设置浮层的布局参数的相关方法
     */
    private MaskView buildGuideView(Activity activity,
                                        ViewGroup container) {
        if (container == null) {
            container = (ViewGroup) activity.getWindow().getDecorView();
        }
        MaskView guide = new MaskView(activity);
        guide.setMaskColor(activity.getResources().getColor(configuration.maskColorId));
        guide.setMaskAlpha(configuration.alpha);
        guide.setHighlightCorner(configuration.corner);
        guide.setHighlightPadding(configuration.padding);
        guide.setHighlightPaddingLeft(configuration.paddingLeft);
        guide.setHighlightPaddingTop(configuration.paddingTop);
        guide.setHighlightPaddingRight(configuration.paddingRight);

        guide.setHighlightPaddingBottom(this.configuration.paddingBottom);
        guide.setHighlightStyle(this.configuration.highlightStyle);
        guide.setOverlayTarget(configuration.overlayTarget);
        // 设置key监听
        guide.setOnKeyListener(this);

        // 容器在窗口中的偏移
        int ax = 0, ay = 0;
        if (container != null) {
            int[] location = new int[2];
            container.getLocationInWindow(location);
            ax = location[0];
            ay = location[1];
        }
        if (configuration.targetView != null) {
            Rect r = GuideUtils.getViewRect(configuration.targetView, ax, ay);
            guide.setTargetRect(r);
        } else {
            View view = activity.findViewById(configuration.targetViewId);
            if (view != null) {
                Rect r = GuideUtils.getViewRect(view, ax, ay);
                guide.setTargetRect(r);
            }
        }
        if (this.configuration.outsideTouchable) {
            guide.setClickable(false);
        } else {
            guide.setOnTouchListener(this);
        }

        // 开始构建整体浮层
        for (GuidePage guidePage : guidePages) {
            View view = GuideUtils.inflatePageView(
                    activity.getLayoutInflater(), guidePage);
            guide.addView(view);
        }
        return guide;
    }

    private void reset() {
        configuration = null;
        removeGuidePages();
        onDismissListener = null;
        onSwitchListener = null;
        guideView.removeAllViews();
        guideView = null;
    }

    /**
     * 移除浮层
     */
    public void removeGuideView() {
        final ViewGroup parent;
        if (guideView == null) {
            return;
        }
        parent = (ViewGroup) guideView.getParent();
        if (parent == null) {
            return;
        }

        parent.removeView(guideView);
        reset();
    }

    /**
     * 隐藏浮层
     */
    public void dismiss() {
        dismissAndNotify(true);
    }

    /**
     * @param notifyListener 是否通知OnDismissListener监听器
     */
    public void dismissAndNotify(final boolean notifyListener) {
        ViewGroup temp;
        if (guideView == null) {
            return;
        }
        temp = (ViewGroup) guideView.getParent();
        if (temp == null) {
            return;
        }
        final ViewGroup parent = temp;
        if (configuration.exitAnimationId != -1) {
            Animation anim = AnimationUtils.loadAnimation(guideView.getContext(),
                    configuration.exitAnimationId);
            anim.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    parent.removeView(guideView);
                    if (notifyListener && onDismissListener != null) {
                        onDismissListener.onDismiss();
                    }
                    reset();
                }
            });
            guideView.startAnimation(anim);
        } else {
            parent.removeView(guideView);
            if (notifyListener && onDismissListener != null) {
                onDismissListener.onDismiss();
            }
            reset();
        }
    }

    /**
     * 判断当前的浮层是否已经显示
     */
    public boolean isShowing() {
        return guideView != null;
    }

    public void setOnDismissListener(Guide.OnVisibilityChangedListener listener) {
        onDismissListener = listener;
    }

    /**
     * 设置浮层的页面
     */
    public void setGuidePages(GuidePage[] pages) {
        guidePages = pages;
    }

    /**
     * 设置浮层的配置对象
     */
    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    /**
     * 设置浮层的切换对象
     */
    public void setOnSwitchListener(Guide.OnSwitchListener onSwitchListener) {
        this.onSwitchListener = onSwitchListener;
    }

    public void setInterceptEnabled(boolean enabled) {
        this.interceptEnabled = enabled;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            if (null != configuration && configuration.autoDismiss) {

                this.dismiss();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 无论如何都要消费掉事件
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchStartY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (touchStartY - event.getY() > DisplayUtil.dpToPx(v.getContext(),
                    SWIPE_DISTANCE_DP)) {
                // 上滑切换
                if (null != this.onSwitchListener) {
                    this.onSwitchListener.onSwitch(Guide.SwipeDirection.UP);
                }
            } else if (event.getY() - touchStartY > DisplayUtil.dpToPx(v.getContext(),
                    SWIPE_DISTANCE_DP)) {
                // 下滑切换
                if (null != this.onSwitchListener) {
                    this.onSwitchListener.onSwitch(Guide.SwipeDirection.DOWN);
                }
            }
            // 点击隐藏
            if (null != configuration && configuration.autoDismiss) {
                dismiss();
            }
        }
        return true;
    }

    public void show(Activity activity) {
        showIn(activity, null);
    }

    public void showIn(final Activity activity, ViewGroup container) {

        guideView = buildGuideView(activity, container);
        ViewGroup temp;
        if (container == null) {
            temp = (ViewGroup) activity.getWindow().getDecorView();
        } else {
            temp = container;
        }

        if (guideView.getParent() == null) {
            // 添加到当前的窗口
            temp.addView(guideView);
            // 判断是否需要执行入场动画
            if (this.configuration.enterAnimationId != -1) {
                Animation anim = AnimationUtils.loadAnimation(activity, configuration.enterAnimationId);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (null != onDismissListener) {
                            onDismissListener.onShown();
                        }
                    }
                });
                guideView.startAnimation(anim);
            } else {
                if (null != onDismissListener) {
                    onDismissListener.onShown();
                }
            }

        }
    }

    private static final int SWIPE_DISTANCE_DP = 30;
}
