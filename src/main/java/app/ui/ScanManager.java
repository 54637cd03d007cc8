package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.shoveller.wxclean.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The scan and clean of the short-video (and WeChat) clean: a scan lists the files under each folder of its table,
 * one CleanFileGroup per folder found; a clean deletes the items of its ScanConfig. Both run on a worker and answer
 * on the main thread.
 */
public class ScanManager {

    private static final ScanManager INSTANCE = new ScanManager();

    private final List<CleanFileGroup> groups = new ArrayList<>();
    private StringPairTable scanConfig = new StringPairTable();
    private ScanConfig cleanConfig = new ScanConfig();
    private ScanManagerListener scanListener;
    private ScanManagerListener cleanListener;
    private volatile boolean cancelled;

    public static ScanManager getInstance() {
        return INSTANCE;
    }

    public void setScanConfig(StringPairTable scanConfig) {
        this.scanConfig = scanConfig;
    }

    public void setScanListener(ScanManagerListener scanListener) {
        this.scanListener = scanListener;
    }

    public void startScan() {
        cancelled = false;
        StringPairTable folders = scanConfig;
        HandlerUtils.runInBackground(() -> {
            List<CleanFileGroup> found = new ArrayList<>();
            long totalSize = 0;
            File root = Environment.getExternalStorageDirectory();
            for (Map.Entry<String, String> folder : folders.entrySet()) {
                File dir = new File(root, folder.getValue());
                if (dir.isDirectory()) {
                    CleanFileGroup group = new CleanFileGroup(folder.getKey(), R.drawable.shortvideo_app_icon);
                    collectFiles(dir, group.getItems());
                    found.add(group);
                    totalSize += group.getSize();
                }
            }
            long size = totalSize;
            HandlerUtils.runOnMainThread(() -> {
                if (cancelled) {
                    return;
                }
                groups.clear();
                groups.addAll(found);
                if (scanListener != null) {
                    scanListener.onItemsLoaded(groups, size);
                }
            });
        });
    }

    private void collectFiles(File dir, List<CleanFile> items) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (cancelled) {
                return;
            }
            if (file.isDirectory()) {
                collectFiles(file, items);
            } else {
                items.add(new CleanFile(file.getPath(), file.length()));
            }
        }
    }

    public void cancelScan() {
        cancelled = true;
    }

    public List<CleanFileGroup> getGroups() {
        return groups;
    }

    public void setCleanConfig(ScanConfig cleanConfig) {
        this.cleanConfig = cleanConfig;
    }

    public void setCleanListener(ScanManagerListener cleanListener) {
        this.cleanListener = cleanListener;
    }

    /** Deletes the items of the clean config, then drops the deleted files from the groups. */
    public void startClean() {
        List<CleanFile> items = cleanConfig.getItems();
        HandlerUtils.runInBackground(() -> {
            new FileCleanupTask<CleanFile>() {
                @Override
                public List<CleanFile> getItems() {
                    return items;
                }
            }.run();
            HandlerUtils.runOnMainThread(() -> {
                for (CleanFileGroup group : groups) {
                    group.getItems().removeIf(item -> !new File(item.getPath()).exists());
                }
                if (cleanListener != null) {
                    cleanListener.onScanFinished();
                }
            });
        });
    }

    /** The screen stops waiting for the running clean: no answer comes for it. */
    public void finishClean() {
        cleanListener = null;
    }

    /** Opens the file in an app that shows its type. */
    public void openFile(Context context, File file) {
        String type = FileExtensions.getInstance().getMimeType(file.getName());
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".files", file);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger3.warn(ScanManager.class.getSimpleName(), e.toString());
        }
    }
}
