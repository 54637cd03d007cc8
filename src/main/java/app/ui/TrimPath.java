package app.ui;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

public class TrimPath implements ContentModel {
    private final String name;
    private final AnimatableFloatValue start;
    private final AnimatableFloatValue end;
    private final TrimPathType type;
    private final boolean hidden;

    public TrimPath(String name, AnimatableFloatValue start, AnimatableFloatValue end, TrimPathType type, boolean hidden) {
        this.name = name;
        this.start = start;
        this.end = end;
        this.type = type;
        this.hidden = hidden;
    }

    @Override
    public @Nullable
    Content toContent(LottieDrawable drawable, BaseLayer layer) {
        return new TrimPathContent(drawable, layer, this);
    }

    public AnimatableFloatValue getStart() {
        return this.start;
    }

    public String getName() {
        return this.name;
    }

    public AnimatableFloatValue getEnd() {
        return end;
    }

    public TrimPathType getType() {
        return type;
    }

    public boolean isHidden() {
        return hidden;
    }
}
