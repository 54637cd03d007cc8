package app.ui;

import java.util.List;

public class IntegerKeyframeAnimation extends KeyframeValue<Integer, Integer> {

    public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeAnimation<Integer, Integer> createAnimation() {
        return new com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation(keyframes);
    }
}
