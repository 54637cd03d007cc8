package app.ui;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UninstalledAppFinder {
    private final String packageName;
    private final Context context;
    private String[] searchDirs;
    private final String packageHash;

    public UninstalledAppFinder(Context context, String packageName, String[] searchDirs) {
        this.context = context;
        this.packageName = packageName;
        this.packageHash = NameNormalizer.normalize(packageName);
        this.searchDirs = searchDirs;
    }


    public List<MediaItem> findUninstalledApps() {
        CacheDatabase db = CacheDatabase.getInstance();
        List<EntryRow> traces = db.queryEntriesByName(packageHash);
        List<MediaItem> reports = null;
        if (traces != null && !traces.isEmpty()) {
            String appName = traces.get(0).appName;
            if (searchDirs != null && searchDirs.length != 0) {
                reports = new ArrayList<>();
                for (EntryRow trace : traces) {
                    for (String dirname : searchDirs) {
                        File dir = new File(dirname, trace.relativePath);
                        if (dir.exists()) {
                            MediaItem report = new MediaItem();
                            report.category = FileCategory.UNINSTALLED_APP;
                            report.appName = appName;
                            report.path = dir.getAbsolutePath();
                            report.detail = trace.detail;
                            reports.add(report);
                        }
                    }
                }
            }
        }
        return reports;
    }
}
