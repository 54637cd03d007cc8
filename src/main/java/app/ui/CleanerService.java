package app.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs one junk scan: a task per category on a worker thread, all into one ItemTracker, and tells its callbacks
 * how it goes. It also cleans the items the user picked.
 */
public class CleanerService implements ScanTask.ProgressSink {

    private static final int FULL_PROGRESS = 100;
    private static final int PER_USER_RANGE = 100000;

    private final Context context;
    private final List<JunkScanCallback> callbacks = new CopyOnWriteArrayList<>();
    private final ItemTracker result = new ItemTracker();
    private final List<ScanTask> tasks = new ArrayList<>();
    private volatile boolean cancelled;
    private int progress;

    public CleanerService(Context context, JunkScanCallback callback, boolean largeFiles, boolean skipMemory) {
        this.context = context;
        callbacks.add(callback);
        ScanRoots config = new ScanRoots(context);
        if (!skipMemory) {
            tasks.add(new MemoryScan(context, config));
        }
        tasks.add(new JunkScanner(context, config, FileCategory.THUMBNAIL));
        tasks.add(new JunkScanner(context, config, FileCategory.TEMP_FILE));
        tasks.add(new JunkScanner(context, config, FileCategory.LOG_FILE));
        tasks.add(new JunkScanner(context, config, FileCategory.EMPTY_FOLDER));
        tasks.add(new JunkScanner(context, config, FileCategory.APK_FILE));
        if (largeFiles) {
            tasks.add(new JunkScanner(context, config, FileCategory.LARGE_FILE));
        }
        tasks.add(new JunkScanTask(context, config, android.os.Process.myUid() / PER_USER_RANGE));
        tasks.add(new AdFileScan(context, config));
        for (ScanTask task : tasks) {
            task.setSinks(this, result);
        }
    }

    void start() {
        BackgroundExecutor.executeIo(this::run);
    }

    private void run() {
        for (JunkScanCallback callback : callbacks) {
            callback.onScanStarted();
        }
        for (int i = 0; i < tasks.size() && !cancelled; i++) {
            tasks.get(i).startScan(tasks.get(i).subProgress(FULL_PROGRESS, i, tasks.size()));
        }
        if (cancelled) {
            return;
        }
        long total = result.getTotalSize();
        for (JunkScanCallback callback : callbacks) {
            callback.onScanUpdate("", FULL_PROGRESS, total);
            callback.onScanFinished();
            if (callback instanceof ScanStateListener) {
                ((ScanStateListener) callback).onTotalSize(total);
                ((ScanStateListener) callback).onScanReady();
            }
        }
    }

    @Override
    public synchronized void reportItem(int step, String path) {
        progress = Math.min(FULL_PROGRESS, progress + step);
        long total = result.getTotalSize();
        for (JunkScanCallback callback : callbacks) {
            callback.onScanUpdate(path, progress, total);
        }
    }

    @Override
    public synchronized void reportTotal(FileCategory category, long size) {
        for (JunkScanCallback callback : callbacks) {
            callback.onScanProgress(category, size);
            if (callback instanceof ScanStateListener) {
                ((ScanStateListener) callback).onCategoryProgress(progress, size, category);
            }
        }
    }

    public ItemTracker getResult() {
        return result;
    }

    public void removeScanCallback(JunkScanCallback callback) {
        callbacks.remove(callback);
    }

    /** Stops the scan; with {@code notify} the callbacks hear onScanCancelled. */
    public void cancel(boolean notify) {
        cancelled = true;
        for (ScanTask task : tasks) {
            task.cancel();
        }
        if (notify) {
            for (JunkScanCallback callback : callbacks) {
                callback.onScanCancelled();
            }
        }
    }

    /** Deletes the picked files and folders and stops the picked apps, then calls onScanFinished. */
    public void startClean(JunkScanCallback listener, List<MediaItem> items) {
        List<MediaItem> picked = new ArrayList<>(items);
        BackgroundExecutor.executeIo(() -> {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (MediaItem item : picked) {
                if (item.category == FileCategory.APP_MEM) {
                    manager.killBackgroundProcesses(item.packageName);
                } else if (item.paths != null && !item.paths.isEmpty()) {
                    for (String path : item.paths) {
                        deleteRecursively(new File(path));
                    }
                } else if (item.path != null) {
                    deleteRecursively(new File(item.path));
                }
            }
            result.remove(picked);
            listener.onScanFinished();
        });
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /** APP_MEM: the other apps' running processes, sized by the memory they hold. */
    static class MemoryScan extends ScanTask {

        MemoryScan(Context context, ScanRoots config) {
            super(context, config);
        }

        @Override
        public void startScan(int budget) {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            PackageManager packageManager = context.getPackageManager();
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            long total = 0;
            Set<String> seen = new HashSet<>();
            seen.add(context.getPackageName());
            int count = processes == null ? 0 : processes.size();
            for (int i = 0; i < count && !cancelled; i++) {
                ActivityManager.RunningAppProcessInfo process = processes.get(i);
                Debug.MemoryInfo[] memory = manager.getProcessMemoryInfo(new int[]{process.pid});
                long bytes = memory == null || memory.length == 0 ? 0 : memory[0].getTotalPss() * 1024L;
                for (String packageName : process.pkgList == null ? new String[0] : process.pkgList) {
                    if (!seen.add(packageName)) {
                        continue;
                    }
                    MediaItem item = new MediaItem();
                    item.category = FileCategory.APP_MEM;
                    item.key = packageName;
                    item.packageName = packageName;
                    item.name = packageName;
                    try {
                        ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
                        item.name = String.valueOf(packageManager.getApplicationLabel(info));
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                    item.size = bytes;
                    bytes = 0;
                    total += item.size;
                    resultSink.report(FileCategory.APP_MEM, item);
                }
                progress.reportItem(subProgress(budget, i, count), process.processName);
            }
            if (count == 0) {
                progress.reportItem(budget, null);
            }
            progress.reportTotal(FileCategory.APP_MEM, total);
        }
    }

    /** AD_FILE: the ad SDKs' folders under each root, named by TrashCleaner's keyword table. */
    static class AdFileScan extends ScanTask {

        private final String[] roots;

        AdFileScan(Context context, ScanRoots config) {
            super(context, config);
            roots = config.getScanRoots();
        }

        @Override
        public void startScan(int budget) {
            long total = 0;
            if (TrashCleaner.categoryByName != null) {
                for (String root : roots) {
                    for (String keyword : TrashCleaner.categoryByName.keySet()) {
                        File dir = new File(root, keyword);
                        if (cancelled || keyword.isEmpty() || !dir.isDirectory()) {
                            continue;
                        }
                        MediaItem item = new MediaItem();
                        item.category = FileCategory.AD_FILE;
                        item.path = dir.getAbsolutePath();
                        item.title = dir.getName();
                        item.folder = true;
                        long[] measured = JunkFileUtils.summarize(dir, 20);
                        item.fileCount = (int) measured[0];
                        item.size = measured[1];
                        total += item.size;
                        resultSink.report(FileCategory.AD_FILE, item);
                    }
                }
            }
            progress.reportItem(budget, null);
            progress.reportTotal(FileCategory.AD_FILE, total);
        }
    }
}
