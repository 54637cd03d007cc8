package app.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/** Tells an activity when the soft keyboard opens or closes, and how high it is. */
public final class KeyboardListener {

    public interface OnKeyboardChangeListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

    private KeyboardListener() {
    }

    public static void observe(Activity activity, OnKeyboardChangeListener listener) {
        View content = activity.findViewById(android.R.id.content);
        boolean[] shown = {false};
        content.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            content.getWindowVisibleDisplayFrame(visible);
            int hidden = content.getRootView().getHeight() - visible.bottom;
            boolean isShow = hidden > content.getRootView().getHeight() / 4;
            if (isShow != shown[0]) {
                shown[0] = isShow;
                listener.onKeyboardChange(isShow, isShow ? hidden : 0);
            }
        });
    }
}
