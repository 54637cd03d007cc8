package app.ui;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

/** Helpers of the guide overlay. */
public final class GuideUtils {

    private GuideUtils() {
    }

    /** The view's bounds in its window, less the overlay container's offset. */
    public static Rect getViewRect(View view, int offsetX, int offsetY) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int left = location[0] - offsetX;
        int top = location[1] - offsetY;
        return new Rect(left, top, left + view.getWidth(), top + view.getHeight());
    }

    public static View inflatePageView(LayoutInflater inflater, GuidePage page) {
        View view = page.getView(inflater);
        MaskView.LayoutParams params = new MaskView.LayoutParams(MaskView.LayoutParams.WRAP_CONTENT,
                MaskView.LayoutParams.WRAP_CONTENT);
        params.anchor = page.getAnchor();
        view.setLayoutParams(params);
        return view;
    }
}
