package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;

import com.app.booster.app.BoostApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JunkScanner extends ScanTask {

    public static final long MIN_LARGE_FILE_SIZE = 10 * 1024 * 1024;

    public static final String MEDIA_SELECTION = StringDecoder.decode("");
    public static final String MEDIA_VOLUME = StringDecoder.decode("");

    private static final String KEY_TAG = StringDecoder.decode("");

    private static final String[] EMPTY_FOLDER_EXCLUSIONS = new String[]{
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
    };

    private static final String[] THUMBNAIL_DIRS = new String[]{
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
    };
    public static final String[] SKIP_PATHS = new String[]{
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
    };
    private static final String[] PROTECTED_PATHS = new String[]{
            StringDecoder.decode(""),
            StringDecoder.decode("")
    };
    public static final int ROOT_LEVEL_LIMIT = 1000000;
    private static final int NESTED_LEVEL_LIMIT = 1000003;
    private static final int NESTED_LEVEL_MAX = 1000003;
    private static final int ROOT_DEPTH = 1;

    private static final String[] TEMP_EXCLUSIONS = new String[]{
            StringDecoder.decode("")
    };

    private final String[] rootPaths;
    private final String[] extensions = new String[]{
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
    };
    private final ArrayList<FileCategory> fileTypes = new ArrayList<>();
    private final Map<FileCategory, Long> sizeByType = new HashMap<>();
    private final String externalStoragePath;
    private final FilterNode filterChain;
    private String currentPath;
    private int depth;
    private FilterNode emptyFolderRule;
    private FileCategory thumbnailType = null;

    public JunkScanner(Context context, ScanRoots config, FileCategory category) {
        super(context, config);
        rootPaths = config.getScanRoots();
        if (rootPaths == null || rootPaths.length == 0) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        List<FilterNode> filters = new ArrayList<>();
        sizeByType.put(category, 0L);

        FilterNode single = null;

        fileTypes.add(category);

        if (category == FileCategory.EMPTY_FOLDER) {
            emptyFolderRule = new EmptyFolderFilter();
        } else if (category == FileCategory.THUMBNAIL) {
            thumbnailType = category;
            fileTypes.remove(category);
        } else {
            if (category == FileCategory.APK_FILE) {
                filters.add(new ApkFilter());
            } else if (category == FileCategory.TEMP_FILE) {
                filters.add(new TempFileFilter());
            } else if (category == FileCategory.LOG_FILE) {
                filters.add(new LogFileFilter());
            } else if (category == FileCategory.LARGE_FILE) {
                single = new LargeFileFilter();
            }
        }

        FilterNode combined = null;
        if (!filters.isEmpty()) {
            combined = filters.get(0);
            for (int i = 1; i < filters.size(); i++) {
                combined.addChild(filters.get(i));
            }
        }
        if (single != null) {
            if (combined != null) {
                combined.setNext(single);
            } else {
                combined = single;
            }
        }
        filterChain = combined;

        if (StringDecoder.decode("").equals(Environment.getExternalStorageState())) {
            externalStoragePath = (Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + StringDecoder.decode("")).toLowerCase();
        } else {
            externalStoragePath = null;
        }
    }

    private MediaItem buildApkItem(File file, String path) {
        MediaItem result = null;
        ApkInfo info = ApkInfoCache.getInstance().get(path);
        if (info != null) {
            result = info.toItem();
        }
        if (result == null) {
            return null;
        }
        sizeByType.put(FileCategory.APK_FILE,
                sizeByType.get(FileCategory.APK_FILE) + result.size);

        if (!cancelled) {
            resultSink.report(FileCategory.APK_FILE, result);
        }
        return result;
    }

    private MediaItem buildEmptyFolderItem(String path, long size) {
        MediaItem item = new MediaItem();
        item.category = FileCategory.EMPTY_FOLDER;
        item.path = path;
        item.folder = true;
        item.size = size;
        item.fileCount = 1;

        sizeByType.put(FileCategory.EMPTY_FOLDER,
                sizeByType.get(FileCategory.EMPTY_FOLDER) + item.size);

        if (!cancelled) {
            resultSink.report(FileCategory.EMPTY_FOLDER, item);
        }
        return item;
    }

    private MediaItem buildLargeFileItem(File file, String path, long displaySize, long rawSize) {
        FileItem item = new FileItem();
        item.rawSize = rawSize;
        item.category = FileCategory.LARGE_FILE;
        item.name = file.getName();
        item.lastModified = file.lastModified();
        item.mimeType = MimeTypes.categorize(item.name);
        item.path = path;
        item.fileCount = 1;
        item.size = displaySize;
        item.selected = false;
        item.locked = false;

        sizeByType.put(FileCategory.LARGE_FILE,
                sizeByType.get(FileCategory.LARGE_FILE) + item.size);

        if (!cancelled) {
            resultSink.report(FileCategory.LARGE_FILE, item);
        }
        return item;
    }

    private MediaItem buildLogFileItem(String path, long size) {
        MediaItem item = new MediaItem();
        item.category = FileCategory.LOG_FILE;
        item.path = path;
        item.fileCount = 1;

        item.size = size;
        sizeByType.put(FileCategory.LOG_FILE,
                sizeByType.get(FileCategory.LOG_FILE) + item.size);

        if (!cancelled) {
            resultSink.report(FileCategory.LOG_FILE, item);
        }
        return item;
    }

    private MediaItem buildTempFileItem(String path, long size) {
        MediaItem item = new MediaItem();
        item.category = FileCategory.TEMP_FILE;
        item.path = path;
        item.size = size;
        item.fileCount = 1;

        sizeByType.put(FileCategory.TEMP_FILE,
                sizeByType.get(FileCategory.TEMP_FILE) + item.size);

        if (!cancelled) {
            resultSink.report(FileCategory.TEMP_FILE, item);
        }
        return item;
    }

    private void addThumbnailFolder(File dir) {
        MediaItem item = new MediaItem();
        item.category = FileCategory.THUMBNAIL;
        item.path = dir.getAbsolutePath();
        item.folder = true;
        item.selected = false;
        item.locked = false;

        long[] res = JunkFileUtils.summarize(dir, 20);
        item.fileCount = (int) res[0];
        item.size = res[1];

        sizeByType.put(FileCategory.THUMBNAIL,
                sizeByType.get(FileCategory.THUMBNAIL) + item.size);

        if (!cancelled) {
            resultSink.report(FileCategory.THUMBNAIL, item);
        }
    }

    private void scanAll(int startIdx) {
        if (thumbnailType != null) {
            scanThumbnails();
        }
        if (!scanByType(startIdx)) {
            scanRootPaths(startIdx);
        }
    }

    private boolean hasMatchingExtension(String filename) {
        if (filename == null) {
            return false;
        }
        String ext = FileExtensions.getExtension(filename);
        if (ext == null || ext.length() > 6 || ext.length() < 3) {
            return false;
        }
        ext = ext.toLowerCase();
        for (String candidate : extensions) {
            if (candidate.equals(ext)) {
                return true;
            }
        }
        return false;
    }

    private void reportProgress(File file, int idx) {
        String path = null;
        if (file == null) {
            path = "";
        } else {
            path = file.getAbsolutePath();
        }
        progress.reportItem(idx, path);
    }

    private void visitFile(File file, int nestLevel, int idx, String startPath) {
        if (cancelled) {
            return;
        }
        depth = nestLevel;

        if (file.isDirectory()) {
            if (emptyFolderRule != null) {
                emptyFolderRule.collect(file);
            }
            File[] children = file.listFiles();
            if (children != null && children.length > 0) {
                int total = children.length;
                for (int i = 0; i < total; i++) {
                    int sub = subProgress(idx, i, total);
                    visitFile(children[i], nestLevel + 1, sub, startPath);
                }
                return;
            }
        } else {
            if (filterChain != null) {
                filterChain.collect(file);
            }
        }
        reportProgress(file, idx);
    }

    @Override
    public void startScan(int progress) {
        running = true;
        scanAll(progress);
        running = false;
    }

    public interface FileVisitor {
        void visit(File file);
    }

    public abstract class FilterNode {

        private List<FilterNode> children;
        private FilterNode next;

        public final void addChild(FilterNode node) {
            if (children == null) {
                children = new ArrayList<>();
            }
            children.add(node);
        }

        public final List<MediaItem> collect(File file) {
            List<MediaItem> result = null;
            if (next != null) {
                result = next.collect(file);
            }

            MediaItem item = classify(file);
            if (item != null) {
                if (result == null) {
                    result = new ArrayList<>(1);
                }
                result.add(item);
                return result;
            }

            if (children != null) {
                for (FilterNode child : children) {
                    MediaItem childItem = child.classify(file);
                    if (childItem != null) {
                        if (result == null) {
                            result = new ArrayList<>(1);
                        }
                        result.add(childItem);
                        // only the first matching child contributes
                        break;
                    }
                }
            }

            return result;
        }

        public abstract MediaItem classify(File file);

        public final void setNext(FilterNode node) {
            next = node;
        }
    }

    public final class EmptyFolderFilter extends FilterNode {

        private EmptyFolderFilter() {
        }

        @Override
        public MediaItem classify(File file) {
            if (getDepth(JunkScanner.this) != ROOT_DEPTH) {
                return null;
            }
            String path = file.getAbsolutePath();
            String[] children = file.list();
            if (children != null && children.length != 0) {
                return null;
            }

            for (String excluded : getEmptyFolderExclusions()) {
                if (path.equals(new File(JunkScanner.this.getCurrentPath(JunkScanner.this), excluded)
                        .getAbsolutePath())) {
                    return null;
                }
            }

            return newEmptyFolderItem(JunkScanner.this, path, file.length());
        }
    }

    public final class ApkFilter extends FilterNode {

        private ApkFilter() {
        }

        @Override
        public MediaItem classify(File file) {
            String path = file.getAbsolutePath();
            if (!path.endsWith(StringDecoder.decode(""))) {
                return null;
            }
            for (String skip : SKIP_PATHS) {
                if (path.startsWith(new File(JunkScanner.this.getCurrentPath(JunkScanner.this), skip)
                        .getAbsolutePath())) {
                    return null;
                }
            }
            return newApkItem(JunkScanner.this, file, path);
        }
    }

    public final class TempFileFilter extends FilterNode {

        private TempFileFilter() {
        }

        @Override
        public MediaItem classify(File file) {
            for (String excluded : getTempExclusions()) {
                if (file.getAbsolutePath().startsWith(new File(JunkScanner.this.getCurrentPath(
                        JunkScanner.this), excluded).getAbsolutePath())) {
                    return null;
                }
            }
            String name = file.getName();
            if (!name.endsWith(StringDecoder.decode("")) && !StringDecoder.decode("")
                    .equals(name)) {
                return null;
            }
            return newTempFileItem(JunkScanner.this, file.getAbsolutePath(), file.length());
        }
    }

    public final class LogFileFilter extends FilterNode {

        private LogFileFilter() {
        }

        @Override
        public MediaItem classify(File file) {
            String path = file.getAbsolutePath();
            if (path.endsWith(StringDecoder.decode(""))) {
                return newLogFileItem(JunkScanner.this, path, file.length());
            }
            if (path.endsWith(StringDecoder.decode(""))) {
                return newLogFileItem(JunkScanner.this, path, file.length());
            }
            return null;
        }
    }

    public final class LargeFileFilter extends FilterNode {

        private LargeFileFilter() {
        }

        @Override
        public MediaItem classify(File file) {
            long size = file.length();
            if (size < MIN_LARGE_FILE_SIZE) {
                return null;
            }
            return newLargeFileItem(JunkScanner.this, file, file.getAbsolutePath(), size, -1L);
        }
    }

    @SuppressLint("NewApi")
    private void scanThumbnails() {
        List<String> scannedRoots = new ArrayList<>();
        for (String root : rootPaths) {
            for (String thumbDir : THUMBNAIL_DIRS) {
                File dir = new File(root, thumbDir);
                if (dir.exists() && dir.isDirectory()) {
                    addThumbnailFolder(dir);
                    scannedRoots.add(dir.getAbsolutePath());
                }
            }
        }

        File dcimCamera = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                StringDecoder.decode("")
        );
        if (dcimCamera.exists() && dcimCamera.isDirectory() && !scannedRoots.contains(
                dcimCamera.getAbsolutePath())) {
            addThumbnailFolder(dcimCamera);
        }

        progress.reportTotal(FileCategory.THUMBNAIL, sizeByType.get(FileCategory.THUMBNAIL));
    }

    private boolean isExcluded(int depth, String path, String root) {
        if (depth < ROOT_LEVEL_LIMIT) {
            return true;
        }
        if (externalStoragePath != null && depth < NESTED_LEVEL_LIMIT && path.toLowerCase()
                .startsWith(externalStoragePath)) {
            return true;
        }
        if (depth < NESTED_LEVEL_LIMIT) {
            return path.toLowerCase()
                    .startsWith(new File(root, StringDecoder.decode("")).getAbsolutePath());
        }
        return false;
    }

    @SuppressLint("NewApi")
    private void queryApkFiles(int baseProgress) {
        Cursor cursor = null;
        try {
            cursor = BoostApplication.getInstance()
                    .getContentResolver()
                    .query(MediaStore.Files.getContentUri(MEDIA_VOLUME), new String[]{
                                    StringDecoder.decode("")
                            }, MEDIA_SELECTION, new String[]{StringDecoder.decode("")},
                            null);
            if (cursor == null) {
                return;
            }
            int total = cursor.getCount();
            if (total == 0) {
                progress.reportItem(baseProgress, null);
                return;
            }
            int index = 0;
            while (cursor.moveToNext()) {
                if (cancelled) {
                    return;
                }
                String path = cursor.getString(0);
                int sub = subProgress(baseProgress, index, total);
                progress.reportItem(sub, path);
                index++;
                File file = new File(path);
                if (!file.exists()) {
                    continue;
                }
                boolean skip = false;
                for (String root : rootPaths) {
                    for (String exclusion : SKIP_PATHS) {
                        if (path.startsWith(new File(root, exclusion).getAbsolutePath())) {
                            skip = true;
                            break;
                        }
                    }
                    if (skip) {
                        break;
                    }
                }

                if (!skip) {
                    buildApkItem(file, path);
                }
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @SuppressLint("NewApi")
    private void queryEmptyFolders(int baseProgress) {
        Cursor cursor = null;
        try {
            cursor = BoostApplication.getInstance()
                    .getContentResolver()
                    .query(MediaStore.Files.getContentUri(MEDIA_VOLUME), new String[]{
                                    StringDecoder.decode("")
                            }, StringDecoder.decode(""), new String[]{
                                    Integer.toString(12289)
                            },
                            null);
            if (cursor == null) {
                return;
            }
            int total = cursor.getCount();
            if (total == 0) {
                progress.reportItem(baseProgress, null);
                return;
            }
            int index = 0;
            while (cursor.moveToNext()) {
                if (cancelled) {
                    return;
                }
                String path = cursor.getString(0);
                File dir = new File(path);
                if (dir.exists()) {
                    String[] children = dir.list();
                    if (children == null || children.length == 0) {
                        boolean skip = false;
                        for (String root : rootPaths) {
                            for (String excluded : EMPTY_FOLDER_EXCLUSIONS) {
                                if (path.equals(new File(root, excluded).getAbsolutePath())) {
                                    skip = true;
                                    break;
                                }
                            }
                            if (skip) {
                                break;
                            }
                        }

                        if (!skip) {
                            buildEmptyFolderItem(path, dir.length());
                        }
                    }
                }
                int sub = subProgress(baseProgress, index, total);
                progress.reportItem(sub, path);
                index++;
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @SuppressLint("NewApi")
    private void queryLargeFiles(int baseProgress) {
        Cursor cursor = null;
        try {
            cursor = BoostApplication.getInstance()
                    .getContentResolver()
                    .query(MediaStore.Files.getContentUri(MEDIA_VOLUME), new String[]{
                                    StringDecoder.decode(""),
                                    StringDecoder.decode(""),
                                    StringDecoder.decode("")
                            },
                            StringDecoder.decode(""), null, null);
            if (cursor == null) {
                return;
            }
            int total = cursor.getCount();
            if (total == 0) {
                progress.reportItem(baseProgress, null);
                return;
            }
            int index = 0;
            while (cursor.moveToNext()) {
                if (cancelled) {
                    return;
                }
                String path = cursor.getString(0);
                long size = cursor.getLong(1);
                long raw = cursor.getLong(2);
                File file = new File(path);
                if (new File(path).exists()) {
                    buildLargeFileItem(file, path, size, raw);
                }
                int sub = subProgress(baseProgress, index, total);
                progress.reportItem(sub, path);
                index++;
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @SuppressLint("NewApi")
    private void queryLogFiles(int baseProgress) {
        Cursor cursor = null;
        try {
            cursor = BoostApplication.getInstance()
                    .getContentResolver()
                    .query(MediaStore.Files.getContentUri(MEDIA_VOLUME), new String[]{
                                    StringDecoder.decode(""),
                                    StringDecoder.decode("")
                            }, MEDIA_SELECTION,
                            new String[]{StringDecoder.decode("")}, null);
            if (cursor == null) {
                return;
            }
            int total = cursor.getCount();
            if (total == 0) {
                progress.reportItem(baseProgress, null);
                return;
            }
            int index = 0;
            while (cursor.moveToNext()) {
                if (cancelled) {
                    return;
                }
                String path = cursor.getString(0);
                long size = cursor.getLong(1);
                if (new File(path).exists()) {
                    buildLogFileItem(path, size);
                }
                int sub = subProgress(baseProgress, index, total);
                progress.reportItem(sub, path);
                index++;
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private boolean scanByType(int startIdx) {
        if (cancelled) {
            return true;
        }
        int typeCount = fileTypes.size();
        for (int i = 0; i < typeCount; i++) {
            int idx = subProgress(startIdx, i, typeCount);
            FileCategory type = fileTypes.get(i);
            if (type == FileCategory.EMPTY_FOLDER) {
                queryEmptyFolders(idx);
            } else if (type == FileCategory.APK_FILE) {
                queryApkFiles(idx);
            } else if (type == FileCategory.TEMP_FILE) {
                queryTempFiles(idx);
            } else if (type == FileCategory.LOG_FILE) {
                queryLogFiles(idx);
            } else if (type == FileCategory.LARGE_FILE) {
                queryLargeFiles(idx);
            } else {
                progress.reportItem(idx, null);
            }

            progress.reportTotal(type, sizeByType.get(type));
        }
        return true;
    }

    @SuppressLint("NewApi")
    private void queryTempFiles(int baseProgress) {
        Cursor cursor = null;
        try {
            cursor = BoostApplication.getInstance()
                    .getContentResolver()
                    .query(MediaStore.Files.getContentUri(MEDIA_VOLUME), new String[]{
                                    StringDecoder.decode(""),
                                    StringDecoder.decode("")
                            },
                            StringDecoder.decode(""), null, null);
            if (cursor == null) {
                return;
            }
            int total = cursor.getCount();
            if (total == 0) {
                progress.reportItem(baseProgress, null);
                return;
            }
            int index = 0;
            while (cursor.moveToNext()) {
                if (cancelled) {
                    return;
                }
                String path = cursor.getString(0);
                long size = cursor.getLong(1);
                File file = new File(path);
                if (file.exists() && file.isFile()) {
                    boolean excluded = false;
                    for (String root : rootPaths) {
                        for (String exclusion : TEMP_EXCLUSIONS) {
                            if (path.startsWith(new File(root, exclusion).getAbsolutePath())) {
                                excluded = true;
                                break;
                            }
                        }
                        if (excluded) {
                            break;
                        }
                    }

                    if (!excluded) {
                        buildTempFileItem(path, size);
                    }
                }
                int sub = subProgress(baseProgress, index, total);
                progress.reportItem(sub, path);
                index++;
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void scanRootPaths(int baseProgress) {
        if (cancelled) {
            return;
        }
        if (JunkFileUtils.isEmpty(rootPaths)) {
            if (filterChain != null || emptyFolderRule != null) {
                int numRoots = rootPaths.length;
                if (numRoots == 0) {
                    progress.reportItem(baseProgress, null);
                }
                int[] rootSplits = distribute(null, rootPaths, baseProgress);
                for (int i = 0; i < numRoots; i++) {
                    currentPath = rootPaths[i];
                    File rootDir = new File(currentPath);
                    int rootProgress = rootSplits == null ? 0 : rootSplits[i];
                    String[] children = rootDir.list();
                    if (children == null || children.length == 0) {
                        progress.reportItem(rootProgress, null);
                        if (i == numRoots - 1) {
                            for (FileCategory type : fileTypes) {
                                progress.reportTotal(type, sizeByType.get(type));
                            }
                        }
                    } else {
                        int totalChildren = children.length;
                        int childIdx = 0;
                        for (String childName : children) {
                            if (cancelled) {
                                return;
                            }
                            int childProgress = subProgress(rootProgress, childIdx, totalChildren);
                            childIdx++;
                            File child = new File(currentPath, childName);
                            visitFile(child, ROOT_DEPTH, childProgress, currentPath);
                        }
                        if (i == numRoots - 1) {
                            for (FileCategory type : fileTypes) {
                                progress.reportTotal(type, sizeByType.get(type));
                            }
                        }
                    }
                }
            } else {
                reportProgress(null, baseProgress);
                for (FileCategory type : fileTypes) {
                    progress.reportTotal(type, 0L);
                }
            }
        } else {
            progress.reportItem(baseProgress, null);
            for (FileCategory type : fileTypes) {
                progress.reportTotal(type, sizeByType.get(type));
            }
        }
    }

    public static int getDepth(JunkScanner scanner) {
        return scanner.depth;
    }

    public static String[] getEmptyFolderExclusions() {
        return EMPTY_FOLDER_EXCLUSIONS;
    }

    public static String getCurrentPath(JunkScanner scanner) {
        return scanner.currentPath;
    }

    public static MediaItem newEmptyFolderItem(JunkScanner scanner, String path, long size) {
        return scanner.buildEmptyFolderItem(path, size);
    }

    public static MediaItem newApkItem(JunkScanner scanner, File file, String path) {
        return scanner.buildApkItem(file, path);
    }

    public static String[] getTempExclusions() {
        return TEMP_EXCLUSIONS;
    }

    public static MediaItem newTempFileItem(JunkScanner scanner, String path, long size) {
        return scanner.buildTempFileItem(path, size);
    }

    public static MediaItem newLogFileItem(JunkScanner scanner, String path, long size) {
        return scanner.buildLogFileItem(path, size);
    }

    public static MediaItem newLargeFileItem(JunkScanner scanner, File file, String path, long displaySize,
                                             long rawSize) {
        return scanner.buildLargeFileItem(file, path, displaySize, rawSize);
    }
}
