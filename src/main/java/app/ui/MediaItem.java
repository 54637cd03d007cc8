package app.ui;

import java.util.List;

/** One item a scan found: a file, a folder or a running app, with its size and whether clean takes it. */
public class MediaItem {
    public FileCategory category;
    public String path;
    public String name;
    public String title;
    public String key;
    public String packageName;
    public String appName;
    public long size;
    public int fileCount;
    public boolean folder;
    public boolean selected = true;
    public boolean locked;
    public boolean hidden;
    public boolean visible;
    public int flags;
    public long sortKey;
    public String detail;
    public int recordSize;
    public String secondaryLabel;
    public String relativePath;
    public boolean fromCache;
    public List<String> paths;
}
