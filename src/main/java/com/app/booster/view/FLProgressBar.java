package com.app.booster.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A flat progress bar: the share of updateProgress over setTotalCount, drawn in the bar colour. */
public class FLProgressBar extends View {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int totalCount;
    private int progress;

    public FLProgressBar(Context context) {
        this(context, null);
    }

    public FLProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(Color.BLUE);
    }

    public void setBarColor(int[] rgb) {
        barPaint.setColor(Color.rgb(rgb[0], rgb[1], rgb[2]));
        invalidate();
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        invalidate();
    }

    public void updateProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (totalCount <= 0) {
            return;
        }
        float share = Math.min(1f, progress / (float) totalCount);
        canvas.drawRect(0, 0, getWidth() * share, getHeight(), barPaint);
    }
}
