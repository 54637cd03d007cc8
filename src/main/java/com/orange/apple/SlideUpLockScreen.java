package com.orange.apple;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The lock screen's page: dragged up, it follows the finger; let go past a third of its height, it unlocks (the
 * listener hears it and the activity closes), else it falls back.
 */
public class SlideUpLockScreen extends FrameLayout {

    public interface OnUnlockListener {
        void onUnlock();
    }

    private OnUnlockListener unlockListener;
    private float downY;

    public SlideUpLockScreen(Context context) {
        super(context);
    }

    public SlideUpLockScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUnlockListener(OnUnlockListener listener) {
        this.unlockListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getRawY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return downY - event.getRawY() > getResources().getDisplayMetrics().density * 16;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dragged = Math.max(0, downY - event.getRawY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslationY(-dragged);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP && dragged > getHeight() / 3f) {
                    unlock();
                } else {
                    animate().translationY(0).start();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    void unlock() {
        if (unlockListener != null) {
            unlockListener.onUnlock();
        }
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }
}
