package app.ui;

/** A picture of the media store: its id there, its thumbnail and when it was added; newest first. */
public class ImageItem extends MediaItem implements Comparable<ImageItem> {
    public String mediaId;
    public String thumbnailPath;
    public long dateAdded;

    @Override
    public int compareTo(ImageItem other) {
        return Long.compare(other.dateAdded, dateAdded);
    }
}
