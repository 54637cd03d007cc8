package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Popup window that hands dismissals coming from a key event to a listener.
 */
public class DismissablePopupWindow extends PopupWindow {
    public interface DismissListener {
        void onDismissRequested();
    }
    private DismissListener listener;

    public DismissListener getListener() {
        return this.listener;
    }

    public void setListener(DismissListener listener) {
        this.listener = listener;
    }

    public DismissablePopupWindow(Context context) {
        super(context);
    }

    public DismissablePopupWindow(int width, int height) {
        super(width, height);
    }

    public DismissablePopupWindow(View contentView) {
        super(contentView);
    }

    public DismissablePopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public DismissablePopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    private void dismissInternal() {
        super.dismiss();
    }

    @Override
    public void dismiss() {
        Exception exception = new Exception();
        StackTraceElement[] elements = exception.getStackTrace();
        if (elements.length >= 2 && "dispatchKeyEvent".equals(elements[1].getMethodName())) {
            if (listener != null) {
                listener.onDismissRequested();
                return;
            }
        }
        this.dismissInternal();
    }
}
