package app.ui;

import android.graphics.PointF;

import java.util.Collections;

public class SplitPointAnimation extends BaseAnimation<PointF, PointF> {

    private final PointF point = new PointF();

    private final BaseAnimation<Float, Float> xAnimation;
    private final BaseAnimation<Float, Float> yAnimation;

    public SplitPointAnimation(BaseAnimation<Float, Float> xAnimation, BaseAnimation<Float, Float> yAnimation) {
        super(Collections.<KeyFrame<PointF>>emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        setProgress(getProgress());
    }


    @Override
    public void setProgress(float progress) {
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);
        point.set(xAnimation.getValue(), yAnimation.getValue());
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    @Override public PointF getValue() { return getValueAtTime(null, 0); }

    @Override
    public PointF getValueAtTime(KeyFrame<PointF> keyFrame, float keyFrameProgress) {
        return point;
    }
}
