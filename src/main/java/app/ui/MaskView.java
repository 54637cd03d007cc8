package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

/**
 * The guide overlay: a mask over the whole window with a hole around the target, and the guide pages laid out
 * above or below that target.
 */
public class MaskView extends ViewGroup {

    public static final int STYLE_RECT = 0;
    public static final int STYLE_CIRCLE = 1;

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF targetRect = new RectF();
    private final Path path = new Path();
    private int corner;
    private int padding;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private int style;
    private boolean overlayTarget;

    public MaskView(Context context) {
        super(context);
        setWillNotDraw(false);
        setFocusable(true);
        setFocusableInTouchMode(true);
        maskPaint.setColor(Color.BLACK);
    }

    public void setMaskColor(int color) {
        int alpha = maskPaint.getAlpha();
        maskPaint.setColor(color);
        maskPaint.setAlpha(alpha);
    }

    public void setMaskAlpha(int alpha) {
        maskPaint.setAlpha(alpha);
    }

    public void setHighlightCorner(int corner) {
        this.corner = corner;
    }

    public void setHighlightPadding(int padding) {
        this.padding = padding;
    }

    public void setHighlightPaddingLeft(int padding) {
        paddingLeft = padding;
    }

    public void setHighlightPaddingTop(int padding) {
        paddingTop = padding;
    }

    public void setHighlightPaddingRight(int padding) {
        paddingRight = padding;
    }

    public void setHighlightPaddingBottom(int padding) {
        paddingBottom = padding;
    }

    public void setHighlightStyle(int style) {
        this.style = style;
    }

    public void setOverlayTarget(boolean overlayTarget) {
        this.overlayTarget = overlayTarget;
    }

    public void setTargetRect(Rect rect) {
        targetRect.set(rect.left - padding - paddingLeft, rect.top - padding - paddingTop,
                rect.right + padding + paddingRight, rect.bottom + padding + paddingBottom);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i), MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            int left = Math.max(0, Math.min((int) targetRect.centerX() - width / 2, getWidth() - width));
            int top = ((LayoutParams) child.getLayoutParams()).anchor == GuidePage.ANCHOR_TOP
                    ? (int) targetRect.top - height : (int) targetRect.bottom;
            child.layout(left, top, left + width, top + height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (!overlayTarget) {
            if (style == STYLE_CIRCLE) {
                path.addCircle(targetRect.centerX(), targetRect.centerY(),
                        Math.max(targetRect.width(), targetRect.height()) / 2, Path.Direction.CW);
            } else {
                path.addRoundRect(targetRect, corner, corner, Path.Direction.CW);
            }
        }
        canvas.drawPath(path, maskPaint);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams(params.width, params.height);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int anchor = GuidePage.ANCHOR_BOTTOM;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
