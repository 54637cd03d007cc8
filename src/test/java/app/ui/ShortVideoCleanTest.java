package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.shoveller.wxclean.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ShortVideoCleanTest {

    private static class Listener implements ScanManagerListener {
        List<CleanFileGroup> groups;
        long totalSize;
        boolean cleaned;

        @Override
        public void onItemsLoaded(List<CleanFileGroup> groups, long totalSize) {
            this.groups = groups;
            this.totalSize = totalSize;
        }

        @Override
        public void onScanFinished() {
            cleaned = true;
        }
    }

    private static File write(String path, int bytes) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void scanListsEachAppFolderAndCleanDeletesTheCheckedAppsFilesOnly() throws Exception {
        File videoA = write("appA/cache/1.mp4", 3000);
        File videoB = write("appB/2.mp4", 1000);
        StringPairTable folders = new StringPairTable();
        folders.put("A", "appA");
        folders.put("B", "appB");
        folders.put("C", "not-installed");
        ScanManager manager = ScanManager.getInstance();
        Listener listener = new Listener();
        manager.setScanConfig(folders);
        manager.setScanListener(listener);
        manager.startScan();
        await(() -> listener.groups != null);
        assertEquals(2, listener.groups.size());
        assertEquals(4000, listener.totalSize);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CleanListAdapter adapter = new CleanListAdapter(size -> { });
        adapter.setItems(listener.groups);
        View rowB = adapter.getView(1, null, new ListView(activity));
        assertEquals("B", ((TextView) rowB.findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals(SizeFormatter.format(1000), ((TextView) rowB.findViewById(R.id.tv_memory)).getText().toString());
        rowB.findViewById(R.id.cb_app_checkbox).performClick();

        List<CleanFile> checked = new ArrayList<>();
        for (CleanFileGroup group : manager.getGroups()) {
            for (CleanFile item : group.getItems()) {
                if (item.isSelected()) {
                    checked.add(item);
                }
            }
        }
        ScanConfig config = new ScanConfig();
        config.setItems(checked);
        manager.setCleanConfig(config);
        manager.setCleanListener(listener);
        manager.startClean();
        await(() -> listener.cleaned);

        assertFalse(videoA.exists());
        assertTrue(videoB.exists());
        assertTrue(manager.getGroups().get(0).getItems().isEmpty());
        assertEquals(1, manager.getGroups().get(1).getItems().size());
    }

    @Test
    public void tickingOffAnAppReportsTheSizeStillSelected() {
        CleanFileGroup a = new CleanFileGroup("A", 0);
        a.getItems().add(new CleanFile("appA/1.mp4", 3000));
        CleanFileGroup b = new CleanFileGroup("B", 0);
        b.getItems().add(new CleanFile("appB/2.mp4", 1000));
        long[] reported = {-1};
        CleanListAdapter adapter = new CleanListAdapter(size -> reported[0] = size);
        adapter.setItems(Arrays.asList(a, b));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        adapter.getView(1, null, new ListView(activity)).findViewById(R.id.cb_app_checkbox).performClick();

        assertEquals(3000, reported[0]);
    }
}
