package app.ui;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** Collects what the scan tasks find, by category. */
public class ItemTracker {

    private final Map<FileCategory, List<MediaItem>> itemsByKey = new EnumMap<>(FileCategory.class);

    public synchronized void report(FileCategory category, MediaItem item) {
        List<MediaItem> items = itemsByKey.get(category);
        if (items == null) {
            items = new ArrayList<>();
            itemsByKey.put(category, items);
        }
        items.add(item);
    }

    /** Drops the items a clean took. */
    public synchronized void remove(List<MediaItem> cleaned) {
        for (List<MediaItem> items : itemsByKey.values()) {
            items.removeAll(cleaned);
        }
    }

    public synchronized Map<FileCategory, List<MediaItem>> getItemsByKey() {
        Map<FileCategory, List<MediaItem>> copy = new EnumMap<>(FileCategory.class);
        for (Map.Entry<FileCategory, List<MediaItem>> entry : itemsByKey.entrySet()) {
            copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return copy;
    }

    public synchronized long getTotalSize() {
        long total = 0;
        for (List<MediaItem> items : itemsByKey.values()) {
            for (MediaItem item : items) {
                total += item.size;
            }
        }
        return total;
    }

    /** Applies the default selection before the list shows the items: a locked item is never selected. */
    public synchronized void syncFlags() {
        for (List<MediaItem> items : itemsByKey.values()) {
            for (MediaItem item : items) {
                if (item.locked) {
                    item.selected = false;
                }
            }
        }
    }
}
