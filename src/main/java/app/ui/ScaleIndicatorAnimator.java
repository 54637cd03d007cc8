package app.ui;

import androidx.annotation.RequiresApi;

/**
 * 以固定缩放系数创建主动画配置的动画器。
 */
@RequiresApi(21)
public final class ScaleIndicatorAnimator extends BaseIndicatorAnimator<ScaleAnimationConfig> {

    /** 缩放系数 */
    private static final float SCALE_FACTOR = 0.85F;

    private final boolean invertScale;

    public ScaleIndicatorAnimator(boolean invertScale) {
        super(createScaleConfig(invertScale), createDefaultInterpolator());
        this.invertScale = invertScale;
    }

    private static ScaleAnimationConfig createScaleConfig(boolean invertScale) {
        ScaleAnimationConfig config = new ScaleAnimationConfig(invertScale);
        config.setStartScale(SCALE_FACTOR);
        config.setEndScale(SCALE_FACTOR);
        return config;
    }

    private static IndicatorInterpolator createDefaultInterpolator() {
        return new DefaultIndicatorInterpolator();
    }

    public boolean isInvertScale() {
        return invertScale;
    }
}
