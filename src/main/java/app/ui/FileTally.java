package app.ui;

import java.util.ArrayList;
import java.util.List;

/** What a cache rule matched on storage: the paths, their file count and size. */
public class FileTally {
    public final CacheEntryInfo entry;
    public String[] segments;
    public final List<String> paths = new ArrayList<>();
    public long fileCount;
    public long totalSize;

    public FileTally(CacheEntryInfo entry) {
        this.entry = entry;
    }
}
