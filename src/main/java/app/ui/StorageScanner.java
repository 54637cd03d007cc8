package app.ui;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The top folders of the storage roots, by name: where apps keep their folders. */
public class StorageScanner {

    private static StorageScanner instance;

    public static synchronized StorageScanner getInstance(Context context) {
        if (instance == null) {
            instance = new StorageScanner();
        }
        return instance;
    }

    /** Scans the storage for junk once it may be read; the size found is kept for Home's summary. */
    public void start() {
        final CleanerService[] service = new CleanerService[1];
        service[0] = CleanerProvider.getInstance().startScan(new JunkScanCallback() {
            @Override
            public void onScanStarted() {
            }

            @Override
            public void onScanProgress(FileCategory category, long size) {
            }

            @Override
            public void onScanUpdate(String path, int progress, long totalSize) {
            }

            @Override
            public void onScanFinished() {
                AppPrefs.getInstance().setPendingJunkSize(service[0].getResult().getTotalSize());
            }
        }, false, false);
    }

    public List<String> findFolders(Context context) {
        List<String> names = new ArrayList<>();
        for (String root : new ScanRoots(context).getScanRoots()) {
            File[] children = new File(root).listFiles();
            for (int i = 0; children != null && i < children.length; i++) {
                if (children[i].isDirectory() && !names.contains(children[i].getName())) {
                    names.add(children[i].getName());
                }
            }
        }
        return names;
    }
}
