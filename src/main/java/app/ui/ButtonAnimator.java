package app.ui;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

/** Makes Home's clean button breathe: a slow repeating grow and shrink until stopped. */
public class ButtonAnimator {

    private static final long DURATION_MILLIS = 800;
    private static final float SCALE = 1.06f;

    private ObjectAnimator animator;

    public void start(View view) {
        stop();
        animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, SCALE),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, SCALE));
        animator.setDuration(DURATION_MILLIS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            View view = (View) animator.getTarget();
            if (view != null) {
                view.setScaleX(1f);
                view.setScaleY(1f);
            }
            animator = null;
        }
    }
}
