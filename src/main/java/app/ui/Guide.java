package app.ui;

import android.view.View;

import com.app.booster.view.guideview.Configuration;

import java.util.ArrayList;
import java.util.List;

/** Builds a GuideController: the target to highlight, the mask, the pages shown beside it and the listener. */
public class Guide {

    private final Configuration configuration = new Configuration();
    private final List<GuidePage> pages = new ArrayList<>();
    private OnVisibilityChangedListener visibilityListener;

    public Guide addComponent(GuidePage page) {
        pages.add(page);
        return this;
    }

    public Guide setTargetView(View view) {
        configuration.targetView = view;
        return this;
    }

    /** The mask's opacity, 0-255. */
    public Guide setAlpha(int alpha) {
        configuration.alpha = alpha;
        return this;
    }

    /** MaskView.STYLE_RECT or MaskView.STYLE_CIRCLE. */
    public Guide setHighlightStyle(int style) {
        configuration.highlightStyle = style;
        return this;
    }

    public Guide setVisibilityListener(OnVisibilityChangedListener listener) {
        visibilityListener = listener;
        return this;
    }

    public GuideController build() {
        GuideController controller = new GuideController();
        controller.setGuidePages(pages.toArray(new GuidePage[0]));
        controller.setConfiguration(configuration);
        controller.setOnDismissListener(visibilityListener);
        return controller;
    }

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    public interface OnSwitchListener {
        void onSwitch(SwipeDirection direction);
    }

    public enum SwipeDirection {
        UP, DOWN
    }
}
