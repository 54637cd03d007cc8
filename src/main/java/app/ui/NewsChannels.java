package app.ui;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The news page's tabs, in order. */
public final class NewsChannels {

    public static final List<NewsChannel> channels = Collections.unmodifiableList(Arrays.asList(NewsChannel.values()));

    private NewsChannels() {
    }
}
