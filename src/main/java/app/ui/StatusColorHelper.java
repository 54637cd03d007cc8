package app.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;

/** The status colour for an amount of junk: green for none, then orange, deep orange and red as it grows. */
public class StatusColorHelper {

    private static final long MB = 1024 * 1024;

    public interface ColorListener {
        void onColorChanged(int color);
    }

    private final ColorListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int lastColor;

    public StatusColorHelper(ColorListener listener) {
        this.listener = listener;
    }

    public int getColor(long bytes) {
        int res;
        if (bytes <= 0) {
            res = R.color.color_2CD9A6;
        } else if (bytes < 100 * MB) {
            res = R.color.color_FF9E30;
        } else if (bytes < 500 * MB) {
            res = R.color.color_FC7734;
        } else {
            res = R.color.color_F43A19;
        }
        return ContextCompat.getColor(BoostApplication.getInstance(), res);
    }

    /** Tells the listener, on the main thread, when the size moves to another colour. */
    public void update(long bytes) {
        final int color = getColor(bytes);
        if (color != lastColor) {
            lastColor = color;
            mainHandler.post(() -> listener.onColorChanged(color));
        }
    }
}
