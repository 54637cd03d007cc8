package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.app.booster.R;

public abstract class AnimatedDialog extends Dialog {
    public AnimatorSet dismissAnimator;
    public AnimatorSet showAnimator;
    public Context context;
    public DisplayMetrics displayMetrics;
    public int dialogWidth;
    public float widthRatio = 1.0f;

    public abstract AnimatorSet createDismissAnimator();

    public abstract AnimatorSet createShowAnimator();

    public abstract int getLayoutId();

    public abstract float getWidthRatio();

    public abstract void initViews();

    public AnimatedDialog(Context context) {
        super(context, R.style.DialogTransparent);
        this.context = context;
    }

    public void dismiss() {
        AnimatorSet createDismissAnimator = createDismissAnimator();
        this.dismissAnimator = createDismissAnimator;
        if (createDismissAnimator == null) {
            dismissDialog();
            return;
        }
        createDismissAnimator.addListener(new Animator.AnimatorListener() {
            public void onAnimationRepeat(Animator animator) {
            }

            public void onAnimationStart(Animator animator) {
            }

            public void onAnimationCancel(Animator animator) {
                AnimatedDialog.this.dismissDialog();
            }

            public void onAnimationEnd(Animator animator) {
                AnimatedDialog.this.dismissDialog();
            }
        });
        this.dismissAnimator.start();
    }

    public void dismissDialog() {
        super.dismiss();
    }

    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        float ratio = getWidthRatio();
        this.widthRatio = ratio;
        this.dialogWidth = ratio == 0.0f ? -2 : (int) (((float) this.displayMetrics.widthPixels) * ratio);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = this.dialogWidth;
        window.setAttributes(attributes);
        AnimatorSet createShowAnimator = createShowAnimator();
        this.showAnimator = createShowAnimator;
        if (createShowAnimator != null) {
            createShowAnimator.addListener(new Animator.AnimatorListener() {
                public void onAnimationRepeat(Animator animator) {
                }

                public void onAnimationStart(Animator animator) {
                }

                public void onAnimationCancel(Animator animator) {
                    AnimatedDialog.this.dismissDialog();
                }

                public void onAnimationEnd(Animator animator) {
                }
            });
            this.showAnimator.start();
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            this.displayMetrics = this.context.getResources().getDisplayMetrics();
            initViews();
            return;
        }
        throw new RuntimeException(StringDecoder.a(""));
    }
}
