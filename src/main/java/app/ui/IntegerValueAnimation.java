package app.ui;

import java.util.List;

public class IntegerValueAnimation extends BaseValueAnimation<GradientColor> {
    private final GradientColor result;

    public IntegerValueAnimation(List<Keyframe<GradientColor>> keyframes) {
        super(keyframes);

        GradientColor gc = keyframes.get(0).startValue;
        int numColors = gc != null ? gc.getSize() : 0;
        result = new GradientColor(new float[numColors], new int[numColors]);
    }

    @Override
    public GradientColor getValue(Keyframe<GradientColor> keyframe, float keyframeProgress) {
        result.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);
        return result;
    }
}
