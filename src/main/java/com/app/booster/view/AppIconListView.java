package com.app.booster.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import app.ui.AppInfo3;

/** Shows the icons of the apps being closed one after another, each flying up and fading out, then reports the end. */
public class AppIconListView extends FrameLayout {

    private static final long ITEM_DURATION = 300L;
    private final ImageView iconView;
    private final List<AppInfo3> apps = new ArrayList<>();
    private OnFinishListener onFinishListener;
    private int index;

    public AppIconListView(Context context) {
        this(context, null);
    }

    public AppIconListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Milliseconds each icon stays on screen. */
    public long getItemDuration() {
        return ITEM_DURATION;
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.onFinishListener = listener;
    }

    /** Starts showing the icons; with no app the end is reported at once. */
    public void setApps(List<AppInfo3> list) {
        apps.clear();
        apps.addAll(list);
        index = 0;
        showNext();
    }

    private void showNext() {
        if (index >= apps.size()) {
            iconView.setImageDrawable(null);
            if (onFinishListener != null) {
                post(onFinishListener::onFinish);
            }
            return;
        }
        iconView.setImageDrawable(apps.get(index++).icon);
        iconView.setTranslationY(0f);
        iconView.setAlpha(1f);
        iconView.animate().translationY(-getHeight()).alpha(0f).setDuration(ITEM_DURATION)
                .withEndAction(this::showNext).start();
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
