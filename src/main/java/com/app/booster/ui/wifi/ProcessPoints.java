package com.app.booster.ui.wifi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A row of dots between two network scan steps; play() lights them one after another. */
public class ProcessPoints extends View {

    private static final int COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float fraction;

    public ProcessPoints(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void play(long durationMs) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMs);
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / (float) COUNT;
        float radius = Math.min(step, getHeight()) / 4f;
        int lit = Math.round(fraction * COUNT);
        for (int i = 0; i < COUNT; i++) {
            paint.setColor(i < lit ? 0xFF2CD9A6 : 0x332CD9A6);
            canvas.drawCircle(step * (i + 0.5f), getHeight() / 2f, radius, paint);
        }
    }
}
