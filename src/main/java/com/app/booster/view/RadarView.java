package com.app.booster.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.app.booster.R;

import java.util.ArrayList;

import app.ui.StringDecoder;

public class RadarView extends RelativeLayout {
    private static final int DEFAULT_STYLE = 0;
    private static final int DEFAULT_DURATION = 3000;
    private static final int DEFAULT_COUNT = 6;
    private static final float DEFAULT_MAX_SCALE = 6.0f;
    private int color;
    private float strokeWidth;
    private float rippleRadius;
    private int duration;
    private int rippleCount;
    private float maxScale;
    private int style;
    private Paint paint;
    private RelativeLayout.LayoutParams layoutParams;
    private AnimatorSet animatorSet;
    private ArrayList<Animator> animators;
    private int delay;
    private boolean running = false;
    private ArrayList<RippleView> ripples = new ArrayList<>();

    public RadarView(Context context) {
        super(context);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }

        if (null == attrs) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.J1);
        color = typedArray.getColor(0, getResources().getColor(R.color.rippelColor));
        strokeWidth = typedArray.getDimension(5, getResources().getDimension(R.dimen.rippleStrokeWidth));
        rippleRadius = typedArray.getDimension(2, getResources().getDimension(R.dimen.rippleRadius));
        duration = typedArray.getInt(1, DEFAULT_DURATION);
        rippleCount = typedArray.getInt(3, DEFAULT_COUNT);
        maxScale = typedArray.getFloat(4, DEFAULT_MAX_SCALE);
        style = typedArray.getInt(6, DEFAULT_STYLE);
        typedArray.recycle();
        delay = duration / rippleCount;
        paint = new Paint();
        paint.setAntiAlias(true);
        if (style == DEFAULT_STYLE) {
            strokeWidth = 0;
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
        }
        paint.setColor(color);
        layoutParams = new RelativeLayout.LayoutParams((int) (2 * (rippleRadius + strokeWidth)), (int) (2 * (rippleRadius + strokeWidth)));
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        this.animatorSet = new AnimatorSet();
        animatorSet.setDuration(duration);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animators = new ArrayList<Animator>();

        for (int i = 0; i < rippleCount; i++) {
            RippleView rippleView = new RippleView(getContext());
            addView(rippleView, layoutParams);
            ripples.add(rippleView);
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(rippleView, StringDecoder.decode(""), 1.0f, maxScale);
            scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleXAnimator.setRepeatMode(ObjectAnimator.RESTART);
            scaleXAnimator.setStartDelay(i * delay);
            animators.add(scaleXAnimator);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(rippleView, StringDecoder.decode(""), 1.0f, maxScale);
            scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleYAnimator.setRepeatMode(ObjectAnimator.RESTART);
            scaleYAnimator.setStartDelay(i * delay);
            animators.add(scaleYAnimator);
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rippleView, StringDecoder.decode(""), 1.0f, 0f);
            alphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            alphaAnimator.setRepeatMode(ObjectAnimator.RESTART);
            alphaAnimator.setStartDelay(i * delay);
            animators.add(alphaAnimator);
        }

        animatorSet.playTogether(animators);
    }

    public boolean isRunning() {
        return running;
    }

    public void setRippleColor(int rippleColor) {
        paint.setColor(rippleColor);
        for (View view : ripples) {
            view.invalidate();
        }
    }

    public void start() {
        if (!isRunning()) {
            for (View ripple : ripples) {
                ripple.setVisibility(VISIBLE);
            }
            animatorSet.start();
            running = true;
        }
    }

    public void stop() {
        if (isRunning()) {
            animatorSet.end();
            running = false;
        }
    }

    public static Paint getPaint(RadarView radarView) {
        return radarView.paint;
    }

    public static float getStrokeWidth(RadarView radarView) {
        return radarView.strokeWidth;
    }

    public class RippleView extends View {
        public RippleView(Context context) {
            super(context);
            setVisibility(INVISIBLE);
        }

        @Override
        public void onDraw(Canvas canvas) {
            int radius = (Math.min(getWidth(), getHeight())) / 2;
            canvas.drawCircle(radius, radius, radius - getStrokeWidth(RadarView.this), getPaint(RadarView.this));
        }
    }
}
