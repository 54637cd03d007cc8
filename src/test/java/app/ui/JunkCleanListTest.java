package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.app.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanListTest {

    private final JunkStorage storage = new JunkStorage();

    /** The scan result in the six categories of the clean screen, the empty ones left out (as CleanActivity does). */
    private static List<CleanGroup> groupsOf(ItemTracker result) {
        result.syncFlags();
        List<CleanGroup> groups = new ArrayList<>(Arrays.asList(new MemoryTrashGroup(), new LogJunkGroup(),
                new EmptyFolderGroup(), new ApkJunkGroup(), new ResidualTrashCategory(), new TrashCleaner()));
        for (CleanGroup group : groups) {
            group.fillItems(result.getItemsByKey());
        }
        groups.removeIf(group -> !group.hasChildren());
        return groups;
    }

    private static ExpandableCleanAdapter adapterOf(Activity activity, List<CleanGroup> groups) {
        List<JunkCategory> headers = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            headers.add(new JunkCategory());
        }
        return new ExpandableCleanAdapter(activity, groups, headers, new HashMap<>(), true, new ArrayList<>(),
                new boolean[6][1000]);
    }

    @Test
    public void listShowsTheScannedCategoriesAndCleanDeletesTheSelectedFilesOnly() throws Exception {
        CleanerService service = JunkScanRulesTest.scan();
        List<CleanGroup> groups = groupsOf(service.getResult());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExpandableCleanAdapter adapter = adapterOf(activity, groups);
        ExpandableListView list = new ExpandableListView(activity);

        assertEquals(2, adapter.getGroupCount());
        for (int i = 0; i < groups.size(); i++) {
            View row = adapter.getGroupView(i, true, null, list);
            assertEquals(groups.get(i).getTitle(),
                    ((TextView) row.findViewById(R.id.item_expandable_name_text)).getText().toString());
            assertEquals(SizeFormatter.format(groups.get(i).getTotalSize()),
                    ((TextView) row.findViewById(R.id.item_expandable_size_text)).getText().toString());
        }
        assertEquals(activity.getString(R.string.cache_trash_item), groups.get(0).getTitle());
        long emptyFolderSize = storage.emptyFolder.length();
        assertEquals(2000 + emptyFolderSize, adapter.totalSelectedSize());

        JunkScanRulesTest.Waiter waiter = new JunkScanRulesTest.Waiter();
        service.startClean(waiter, adapter.collectSelectedItems());
        waiter.await();

        assertFalse(storage.log.exists());
        assertFalse(storage.emptyFolder.exists());
        for (File kept : new File[]{storage.apk, storage.tmp, storage.thumbnail, storage.photo}) {
            assertTrue(kept.getPath(), kept.exists());
        }
    }

    @Test
    public void unselectedThumbnailsLeaveTheCacheGroupPartlyCheckedAndARowCanBeUnchecked() throws Exception {
        CleanGroup cache = groupsOf(JunkScanRulesTest.scan().getResult()).get(0);
        CleanGroup logs = null;
        for (CleanableItem child : cache.getChildren()) {
            CleanGroup group = (CleanGroup) child;
            assertEquals(group.getTitle(), !group.getTitle().equals("Thumbnails"), group.isChecked());
            if (group.getTitle().equals("Log files")) {
                logs = group;
            }
        }
        assertTrue(cache.isPartiallyChecked());
        assertEquals(2000, cache.getSelectedSize());

        logs.getChildren().get(0).setChecked(false, true);

        assertFalse(cache.isSelected());
        assertEquals(0, cache.getSelectedSize());
        assertTrue(cache.getSelectedItems().isEmpty());
    }
}
