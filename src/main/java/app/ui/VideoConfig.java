package app.ui;

/** VideoViewManager's settings: whether cached video views are released on their own. */
public class VideoConfig {

    public final boolean autoRelease;

    private VideoConfig(Builder builder) {
        autoRelease = builder.autoRelease;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private boolean autoRelease;

        public VideoConfig build() {
            return new VideoConfig(this);
        }
    }
}
