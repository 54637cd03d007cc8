package app.ui;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

public class TrimPath implements ContentModel {
    private final String name;
    private final AnimatableFloatValue start;
    private final AnimatableFloatValue end;
    private final AnimatableFloatValue offset;
    private final ShapeTrimPath.Type type;
    private final boolean hidden;

    public TrimPath(String name, ShapeTrimPath.Type type, AnimatableFloatValue start, AnimatableFloatValue end, AnimatableFloatValue offset, boolean hidden) {
        this.name = name;
        this.start = start;
        this.end = end;
        this.offset = offset;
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

    public AnimatableFloatValue getOffset() {
        return offset;
    }

    public ShapeTrimPath.Type getType() {
        return type;
    }

    public boolean isHidden() {
        return hidden;
    }
}
