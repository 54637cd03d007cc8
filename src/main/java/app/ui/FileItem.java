package app.ui;

/** A file found by the media store, with its raw size, date and media type. */
public class FileItem extends MediaItem {
    public long rawSize;
    public long lastModified;
    public int mimeType;
    public long fileId;
}
