package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class JunkScanRulesTest {

    private final JunkStorage storage = new JunkStorage();

    static class Waiter implements JunkScanCallback {
        final CountDownLatch done = new CountDownLatch(1);
        final Map<FileCategory, Long> reported = new ConcurrentHashMap<>();

        public void onScanStarted() {
        }

        public void onScanProgress(FileCategory category, long size) {
            reported.put(category, size);
        }

        public void onScanUpdate(String path, int progress, long totalSize) {
        }

        public void onScanFinished() {
            done.countDown();
        }

        void await() throws InterruptedException {
            assertTrue(done.await(20, TimeUnit.SECONDS));
        }
    }

    static CleanerService scan() throws InterruptedException {
        return scan(new Waiter());
    }

    static CleanerService scan(Waiter waiter) throws InterruptedException {
        CleanerService service = CleanerProvider.getInstance().startScan(waiter, false, true);
        waiter.await();
        return service;
    }

    private static MediaItem only(Map<FileCategory, List<MediaItem>> items, FileCategory category) {
        assertEquals(category.name(), 1, items.get(category).size());
        return items.get(category).get(0);
    }

    @Test
    public void scanSizesEachCategoryAndSelectsAllButThumbnails() throws Exception {
        Waiter waiter = new Waiter();
        ItemTracker result = scan(waiter).getResult();
        Map<FileCategory, List<MediaItem>> items = result.getItemsByKey();

        // The .apk and .tmp queries skip every path: their hidden skip lists name the storage root itself.
        assertEquals(2000, only(items, FileCategory.LOG_FILE).size);
        assertEquals(storage.emptyFolder.getPath(), only(items, FileCategory.EMPTY_FOLDER).path);
        long sum = 0;
        for (List<MediaItem> list : items.values()) {
            for (MediaItem item : list) {
                sum += item.size;
                assertEquals(item.category.name(), item.category != FileCategory.THUMBNAIL, item.selected);
            }
        }
        assertFalse(items.get(FileCategory.THUMBNAIL).isEmpty());
        assertEquals(sum, result.getTotalSize());
        assertEquals(Long.valueOf(2000), waiter.reported.get(FileCategory.LOG_FILE));
        assertEquals(Long.valueOf(storage.emptyFolder.length()), waiter.reported.get(FileCategory.EMPTY_FOLDER));
    }
}
