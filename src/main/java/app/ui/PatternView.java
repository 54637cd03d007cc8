package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A 3x3 grid of cells; a swipe through them gives the cell numbers (0-8) in order. */
public class PatternView extends View {

    public interface OnPatternListener {
        void onPatternComplete(String cells);
    }

    private static final int MIN_CELLS = 4;

    private final Paint cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> cells = new ArrayList<>();
    private OnPatternListener listener;
    private boolean pathShown = true;
    private float touchX;
    private float touchY;

    public PatternView(Context context) {
        super(context);
        pathPaint.setColor(0xFF2CD9A6);
        pathPaint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    public void setPathShown(boolean pathShown) {
        this.pathShown = pathShown;
    }

    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int cell) {
        return (getWidth() - 3 * cellSize()) / 2 + (cell % 3 + 0.5f) * cellSize();
    }

    private float centerY(int cell) {
        return (getHeight() - 3 * cellSize()) / 2 + (cell / 3 + 0.5f) * cellSize();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = cellSize() / 8;
        for (int cell = 0; cell < 9; cell++) {
            boolean selected = pathShown && cells.contains(cell);
            cellPaint.setColor(selected ? 0xFF2CD9A6 : Color.LTGRAY);
            canvas.drawCircle(centerX(cell), centerY(cell), radius, cellPaint);
        }
        if (!pathShown) {
            return;
        }
        for (int i = 1; i < cells.size(); i++) {
            canvas.drawLine(centerX(cells.get(i - 1)), centerY(cells.get(i - 1)),
                    centerX(cells.get(i)), centerY(cells.get(i)), pathPaint);
        }
        if (!cells.isEmpty()) {
            int last = cells.get(cells.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, pathPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cells.clear();
                addCellAt(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                addCellAt(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
                if (cells.size() >= MIN_CELLS && listener != null) {
                    StringBuilder pattern = new StringBuilder();
                    for (int cell : cells) {
                        pattern.append(cell);
                    }
                    listener.onPatternComplete(pattern.toString());
                }
                cells.clear();
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    private void addCellAt(float x, float y) {
        float radius = cellSize() / 3;
        for (int cell = 0; cell < 9; cell++) {
            if (!cells.contains(cell) && Math.hypot(x - centerX(cell), y - centerY(cell)) < radius) {
                cells.add(cell);
            }
        }
    }
}
