package app.ui;

/** A tab of the news page: the content channel it loads and its title. */
public enum NewsChannel {
    CHANNEL_RECOMMEND(1, StringDecoder.decode("")),
    CHANNEL_STORY(2, StringDecoder.decode("")),
    CHANNEL_SHORT_VIDEO(3, StringDecoder.decode(""));

    public final int channelId;
    public final String title;

    NewsChannel(int channelId, String title) {
        this.channelId = channelId;
        this.title = title;
    }
}
