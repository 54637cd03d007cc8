package app.ui;

import android.content.Context;
import android.os.Environment;

import java.util.List;

/** The storage roots a scan walks, each ending with a separator. */
public class ScanRoots {

    private final String[] scanRoots;

    public ScanRoots(Context context) {
        List<String> roots = new StoragePaths(context).getFilteredRootPaths();
        if (roots == null || roots.isEmpty()) {
            scanRoots = new String[]{StoragePaths.withTrailingSeparator(
                    Environment.getExternalStorageDirectory().getAbsolutePath())};
        } else {
            scanRoots = new String[roots.size()];
            for (int i = 0; i < scanRoots.length; i++) {
                scanRoots[i] = StoragePaths.withTrailingSeparator(roots.get(i));
            }
        }
    }

    public String[] getScanRoots() {
        return scanRoots;
    }
}
