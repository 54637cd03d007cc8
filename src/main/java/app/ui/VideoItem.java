package app.ui;

/** A video of the media store, by its id there. */
public class VideoItem extends MediaItem {
    public long videoId;
}
