package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class JunkScanTask extends BaseComponent {
    public static final int MODE_NONE = 0;
    private static final String ROOT_MARKER = StringDecoder.decode("");
    private static final String DATA_MARKER = StringDecoder.decode("");
    public static final String CONFIG_MARKER = StringDecoder.decode("");
    private static final String CACHE_MARKER = StringDecoder.decode("");
    public static final int SCAN_DEPTH = 3;

    private List<ExcludeRule> ignoreList;
    private List<ExcludeRule> keepList;
    private HashMap<String, String> normalizedToOriginal;
    private List<CacheEntryInfo> cacheEntries;
    private PackageFilter<EntryRow> uninstalledFilter;
    private boolean finished;
    private final List<String> pendingPaths;
    private final List<String> leftoverPaths;
    private Map<String, String> packageNames;
    private long trashBytes;
    private long uninstalledBytes;

    public static long trashBytesOf(final JunkScanTask junkScanTask) {
        return junkScanTask.trashBytes;
    }

    public static long uninstalledBytesOf(final JunkScanTask junkScanTask) {
        return junkScanTask.uninstalledBytes;
    }

    public static boolean setFinished(final JunkScanTask junkScanTask, final boolean finished) {
        return junkScanTask.finished = finished;
    }

    public static void logElapsedFor(final JunkScanTask junkScanTask, final String label, final long startTime) {
        junkScanTask.logElapsed(label, startTime);
    }

    public static void buildItemsFor(final JunkScanTask junkScanTask, final List items, final int step) {
        junkScanTask.buildItems(items, step);
    }

    private Map<File, List<FileTally>> groupedByDir;
    private List<EntryRow> foundUninstalled;
    private List<TrashRecord> foundTrash;
    private final String[] rootDirs;
    private static final String SPECIAL_PREFIX = StringDecoder.decode("");
    private final int userId;

    public JunkScanTask(final Context context, final ScanRoots scanRoots, final int userId) {
        super(context, scanRoots);
        this.finished = false;
        this.pendingPaths = new ArrayList<>();
        this.leftoverPaths = new ArrayList<>();
        this.packageNames = new HashMap<String, String>();
        this.trashBytes = 0L;
        this.uninstalledBytes = 0L;
        this.groupedByDir = new HashMap<File, List<FileTally>>();
        this.foundUninstalled = new ArrayList<EntryRow>();
        this.foundTrash = new ArrayList<TrashRecord>();
        this.rootDirs = scanRoots.getScanRoots();
        this.userId = userId;
    }

    private boolean isInKeepList(final String name) {
        final List<ExcludeRule> keepList = this.keepList;
        if (keepList != null && name != null) {
            for (final ExcludeRule rule : keepList) {
                if (StringUtil2.toComparablePath(rule.name).equalsIgnoreCase(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    // True when the item's path is absent under at least one root directory.
    private boolean hasMissingPath(final JunkItem junkItem) {
        for (final String rootDir : this.rootDirs) {
            if (!new File(rootDir + junkItem.packageName).exists()) {
                return true;
            }
        }
        return false;
    }

    private void scanDirectory(final int depth, final int maxDepth, final String relativePath, final QueryResult queryResult, final String rootDir) {
        final int nextDepth = depth + 1;
        int limit = maxDepth;
        if (StringUtil2.toComparablePath(JunkScanTask.SPECIAL_PREFIX).equalsIgnoreCase(relativePath)) {
            limit = maxDepth + 1;
        }
        final boolean emptyDir = this.isEmptyDir(new File(rootDir + relativePath));
        if (emptyDir && this.isSystemPackage(relativePath)) {
            return;
        }
        if (this.isInIgnoreList(relativePath)) {
            return;
        }
        if (this.isInKeepList(relativePath)) {
            return;
        }
        // Paths are handled directly once the depth limit is reached or the directory is empty.
        this.processEntry(limit <= nextDepth || emptyDir, limit, relativePath, queryResult, rootDir, nextDepth);
    }

    private boolean matchesRegex(final String name, final String pattern) {
        Pattern compiledPattern = null;
        try {
            compiledPattern = Pattern.compile(pattern);
        }
        catch (final PatternSyntaxException ex) {}
        if (compiledPattern == null) {
            throw new IllegalArgumentException(StringDecoder.decode("") + pattern + StringDecoder.decode(""));
        }
        final Matcher matcher = compiledPattern.matcher(name);
        return matcher != null && matcher.matches();
    }

    private void splitByPathSegments(final File root, final List<FileTally> list, final int index) {
        if (this.cancelled) {
            return;
        }
        final HashMap<String, List<FileTally>> map = new HashMap<String, List<FileTally>>();
        for (final FileTally fileTally : list) {
            if (fileTally.segments == null) {
                String str;
                if (fileTally.entry.summary.startsWith(StringDecoder.decode(""))) {
                    str = fileTally.entry.summary.substring(1);
                }
                else {
                    str = fileTally.entry.summary;
                }
                fileTally.segments = str.split(StringDecoder.decode(""));
            }
            final String[] segments = fileTally.segments;
            if (segments.length <= index) {
                fileTally.paths.add(root.getAbsolutePath());
                this.accumulateSizes(root, fileTally);
            }
            else {
                final String segment = segments[index];
                List<FileTally> group;
                if (map.containsKey(segment)) {
                    group = map.get(segment);
                }
                else {
                    group = new ArrayList<FileTally>();
                    map.put(segment, group);
                }
                group.add(fileTally);
            }
        }
        final String[] names = JunkFileUtils.listNames(root);
        if (names != null) {
            if (names.length == 0) {
                return;
            }
            for (int j = 0; j < names.length; ++j) {
                final String name = names[j];
                final List<FileTally> matches = this.collectMatches(name, map);
                if (!matches.isEmpty()) {
                    this.splitByPathSegments(new File(root, name), matches, index + 1);
                }
            }
        }
    }

    private List<FileTally> collectMatches(final String name, final Map<String, List<FileTally>> map) {
        final ArrayList<FileTally> list = new ArrayList<FileTally>();
        for (final Map.Entry<String, List<FileTally>> entry : map.entrySet()) {
            final String key = entry.getKey();
            final List<FileTally> value = entry.getValue();
            if (this.matchesRegex(name, key)) {
                list.addAll(value);
            }
        }
        return list;
    }

    private void processEntry(final boolean handleDirectly, final int limit, final String relativePath, final QueryResult queryResult, final String rootDir, final int nextDepth) {
        if (queryResult != null) {
            boolean found = false;
            for (final TrashRecord extra : queryResult.extras) {
                final String packageName = extra.packageName;
                if (handleDirectly) {
                    if (packageName.startsWith(relativePath)) {
                        if (new File(rootDir + extra.packageName).exists()) {
                            this.addItem(extra, new File(rootDir + extra.packageName), true);
                        }
                        found = true;
                    }
                    continue;
                }
                if (StringUtil2.toComparablePath(packageName).equalsIgnoreCase(relativePath)) {
                    this.addItem(extra, new File(rootDir + relativePath), true);
                    found = true;
                    break;
                }
            }
            for (final EntryRow entryRow : queryResult.items) {
                final String filePath = entryRow.path;
                if (handleDirectly) {
                    if (filePath.startsWith(relativePath)) {
                        if (new File(rootDir + entryRow.path).exists()) {
                            this.addItem(entryRow, new File(rootDir + entryRow.path), true);
                        }
                        found = true;
                    }
                    continue;
                }
                if (StringUtil2.toComparablePath(filePath).equalsIgnoreCase(relativePath)) {
                    this.addItem(entryRow, new File(rootDir + relativePath), true);
                    found = true;
                    break;
                }
            }
            if (found) {
                return;
            }
        }
        this.scanSubdirs(handleDirectly, limit, relativePath, queryResult, rootDir, nextDepth);
    }

    // When handled directly the path is queued for the leftover pass; otherwise child directories are scanned.
    private void scanSubdirs(final boolean handleDirectly, final int limit, final String item, final QueryResult queryResult, final String rootDir, final int nextDepth) {
        if (handleDirectly) {
            this.pendingPaths.add(item.toLowerCase());
            return;
        }
        final SafeFile dir = new SafeFile(rootDir + item);
        File[] list = null;
        try {
            list = dir.listFiles();
        }
        catch (Throwable t) {}
        if (list == null || list.length <= 0) {
            return;
        }
        for (int length = list.length, i = 0; i < length; ++i) {
            final File file = list[i];
            if (file.isDirectory()) {
                this.scanDirectory(nextDepth, limit, file.getAbsolutePath().substring(rootDir.length()).toLowerCase(), queryResult, rootDir);
            }
        }
    }

    private void addItem(final Object item, final File file, final boolean matched) {
        MediaItem junkResult;
        ItemTracker itemTracker;
        FileCategory category;
        if (item instanceof EntryRow) {
            final EntryRow entryRow = (EntryRow) item;
            if (matched) {
                this.foundUninstalled.add(entryRow);
            }
            junkResult = this.buildUninstalledEntry(entryRow, file, matched);
            if (junkResult == null) {
                return;
            }
            itemTracker = this.resultSink;
            category = FileCategory.UNINSTALLED_APP;
        }
        else {
            if (!(item instanceof TrashRecord)) {
                return;
            }
            final TrashRecord trashRecord = (TrashRecord) item;
            if (matched) {
                this.foundTrash.add(trashRecord);
            }
            if (this.packageNames.get(trashRecord.appName) == null) {
                return;
            }
            AppEntry app = null;
            try {
                app = InstalledAppManager.getAppOrThrow(this.packageNames.get(trashRecord.appName));
            }
            catch (Exception ex) {}
            junkResult = this.buildTrashEntry(trashRecord, file, app, matched);
            if (junkResult == null) {
                return;
            }
            itemTracker = this.resultSink;
            category = FileCategory.APP_TRASH_FILE;
        }
        itemTracker.report(category, junkResult);
    }

    private void loadFilters() {
        final CacheDatabase instance = CacheDatabase.getInstance();
        if (this.ignoreList == null) {
            this.ignoreList = instance.queryTypeItems();
        }
        if (this.keepList == null) {
            this.keepList = instance.queryNames();
        }
    }

    private Map<String, QueryResult> buildScanMap(final List<String> list) {
        this.loadFilters();
        this.normalizedToOriginal = new HashMap<String, String>(list.size());
        for (int i = 0; i < list.size(); ++i) {
            final String path = StringUtil2.normalizePath(list.get(i));
            final String normalized = NameNormalizer.normalize(path);
            list.set(i, normalized);
            this.normalizedToOriginal.put(normalized, path);
        }
        final CacheDatabase instance = CacheDatabase.getInstance();
        final List<String> installed = JunkFileUtils.installedPackages();
        this.normalizeNames(installed);
        this.uninstalledFilter = new PackageNameFilter(installed);
        this.cacheEntries = instance.queryDetails(installed, this.userId);
        return instance.groupByKey(list, this.userId, this.normalizedToOriginal);
    }

    private void finishEmpty(final int step) {
        this.progress.reportItem(step, null);
        this.progress.reportTotal(FileCategory.APP_TRASH_FILE, 0L);
        this.progress.reportTotal(FileCategory.UNINSTALLED_APP, 0L);
        this.finished = true;
        this.running = false;
        JunkScanPrefs.setScanDone(true);
    }

    private void scanPackages(final Map<String, QueryResult> map, final int total) {
        if (map == null) {
            this.finishEmpty(total);
            return;
        }
        final long currentTimeMillis = System.currentTimeMillis();
        final int quarter = total / 4;
        this.progress.reportItem(quarter, null);
        for (final Map.Entry<String, QueryResult> entry : map.entrySet()) {
            for (int length = this.rootDirs.length, i = 0; i < length; ++i) {
                if (new File(this.rootDirs[i], entry.getKey()).exists()) {
                    this.scanDirectory(0, 3, entry.getKey(), entry.getValue(), this.rootDirs[i]);
                    break;
                }
            }
        }
        this.logElapsed(StringDecoder.decode(""), currentTimeMillis);
        final long currentTimeMillis2 = System.currentTimeMillis();
        this.collectLeftovers(quarter);
        this.logElapsed(StringDecoder.decode(""), currentTimeMillis2);
        final int remaining = total - quarter - quarter;
        this.startClean(this.leftoverPaths, remaining);
        this.progress.reportItem(remaining, null);
    }

    private void logElapsed(final String label, final long startTime) {}

    private MediaItem buildTrashEntry(final TrashRecord trashRecord, final File file, final AppEntry appEntry, final boolean matched) {
        final MediaItem junkResult = new MediaItem();
        junkResult.name = ((appEntry == null) ? "" : appEntry.getLabel());
        junkResult.category = FileCategory.APP_TRASH_FILE;
        junkResult.path = file.getAbsolutePath();
        junkResult.packageName = this.packageNames.get(trashRecord.appName);
        junkResult.flags = trashRecord.flags;
        junkResult.selected = (trashRecord.flags == 1);
        junkResult.visible = (trashRecord.flags == 1);
        junkResult.relativePath = trashRecord.filePath;
        junkResult.detail = trashRecord.fileMd5;
        junkResult.recordSize = trashRecord.size;
        junkResult.secondaryLabel = trashRecord.label;
        junkResult.folder = file.isDirectory();
        junkResult.sortKey = trashRecord.timestamp;
        final long[] measured = JunkFileUtils.summarize(file, 20);
        junkResult.fileCount = (int)measured[0];
        junkResult.size = measured[1];
        this.trashBytes += junkResult.size;
        return junkResult;
    }

    private long buildCandidateResult(final File file, final FileTally fileTally) {
        AppEntry app = null;
        final String packageName = this.packageNames.get(fileTally.entry.title);
        try {
            app = InstalledAppManager.getAppOrThrow(packageName);
        }
        catch (PackageManager.NameNotFoundException ex) {}
        String label;
        if (app == null) {
            label = "";
        }
        else {
            label = app.getLabel();
        }
        final MediaItem junkResult = new MediaItem();
        junkResult.name = label;
        final FileCategory category = FileCategory.APP_TRASH_FILE;
        junkResult.category = category;
        junkResult.path = file.getAbsolutePath();
        junkResult.packageName = packageName;
        junkResult.sortKey = fileTally.entry.id;
        junkResult.flags = fileTally.entry.size;
        junkResult.selected = (fileTally.entry.size == 1);
        junkResult.visible = (fileTally.entry.size == 1);
        junkResult.folder = true;
        junkResult.detail = fileTally.entry.category;
        junkResult.recordSize = fileTally.entry.type;
        junkResult.secondaryLabel = fileTally.entry.path;
        junkResult.size = fileTally.totalSize;
        junkResult.fileCount = (int)fileTally.fileCount;
        junkResult.fromCache = true;
        junkResult.paths = fileTally.paths;
        if (!this.cancelled) {
            this.resultSink.report(category, junkResult);
        }
        return junkResult.size;
    }

    private MediaItem buildUninstalledEntry(final EntryRow entryRow, final File file, final boolean matched) {
        if (this.uninstalledFilter.accepts(entryRow)) {
            return null;
        }
        final MediaItem junkResult = new MediaItem();
        junkResult.packageName = entryRow.packageName;
        junkResult.category = FileCategory.UNINSTALLED_APP;
        junkResult.path = file.getAbsolutePath();
        junkResult.flags = entryRow.flags;
        junkResult.selected = (entryRow.flags == 1);
        junkResult.visible = (entryRow.flags == 1);
        junkResult.relativePath = "";
        junkResult.detail = entryRow.summary;
        junkResult.folder = file.isDirectory();
        junkResult.name = entryRow.label;
        junkResult.sortKey = entryRow.timestamp;
        final long[] measured = JunkFileUtils.summarize(file, 20);
        junkResult.fileCount = (int)measured[0];
        junkResult.size = measured[1];
        this.uninstalledBytes += junkResult.size;
        return junkResult;
    }

    private boolean isEmptyDir(final File file) {
        final String[] names = JunkFileUtils.listNames(file);
        return names == null || names.length == 0;
    }

    private void startClean(final List<String> list, final int step) {
        if (list == null || list.size() == 0) {
            this.finishEmpty(step);
            return;
        }
        JunkScanTask.registerPaths(list);
        final long currentTimeMillis = System.currentTimeMillis();
        final CleanController.CleanListener listener = new CleanController.CleanListener() {
            @Override
            public void onProgress(final int value) {}

            @Override
            public void onComplete() {
                final JunkScanTask task = JunkScanTask.this;
                task.progress.reportTotal(FileCategory.APP_TRASH_FILE, JunkScanTask.trashBytesOf(task));
                task.progress.reportTotal(FileCategory.UNINSTALLED_APP, JunkScanTask.uninstalledBytesOf(task));
                JunkScanTask.setFinished(task, true);
                task.running = false;
                JunkScanTask.logElapsedFor(task, StringDecoder.decode(""), currentTimeMillis);
                JunkScanPrefs.setScanDone(true);
            }

            @Override
            public void onResult(final List<String> foundPaths, final List<JunkItem> items) {
                JunkScanTask.buildItemsFor(JunkScanTask.this, items, step);
            }

            @Override
            public void onCancel() {}
        };
        CleanController.getInstance().start(listener);
    }

    private long collectDirFiles(final String rootDir, final Set<String> set) {
        final HashMap<File, List<FileTally>> map = new HashMap<File, List<FileTally>>();
        if (this.cacheEntries != null) {
            for (final CacheEntryInfo cacheEntryInfo : this.cacheEntries) {
                if (this.cancelled) {
                    return 0L;
                }
                final File file = new File(rootDir, cacheEntryInfo.md5);
                if (file.exists()) {
                    List<FileTally> list = map.get(file);
                    if (list == null) {
                        list = new ArrayList<FileTally>();
                        list.add(new FileTally(cacheEntryInfo));
                        map.put(file, list);
                    }
                    else {
                        list.add(new FileTally(cacheEntryInfo));
                    }
                }
            }
        }
        long total = 0L;
        for (final Map.Entry<File, List<FileTally>> entry : map.entrySet()) {
            if (this.cancelled) {
                return total;
            }
            final File dir = entry.getKey();
            final List<FileTally> tallies = entry.getValue();
            this.splitByPathSegments(dir, tallies, 0);
            for (final FileTally fileTally : tallies) {
                if (this.cancelled) {
                    return total;
                }
                for (final String path : fileTally.paths) {
                    set.add(path.substring(rootDir.length()).toLowerCase());
                }
                if (fileTally.totalSize != 0L && fileTally.fileCount != 0L) {
                    total += this.buildCandidateResult(dir, fileTally);
                }
            }
        }
        return total;
    }

    private void collectLeftovers(final int step) {
        final List<String> pendingPaths = this.pendingPaths;
        if (pendingPaths != null && !pendingPaths.isEmpty()) {
            final HashSet<String> set = new HashSet<String>();
            for (final String rootDir : this.rootDirs) {
                this.trashBytes += this.collectDirFiles(rootDir, set);
            }
            for (final String pending : this.pendingPaths) {
                boolean covered = false;
                for (final String path : set) {
                    if (path.startsWith(pending)) {
                        covered = true;
                        break;
                    }
                }
                if (!covered) {
                    this.leftoverPaths.add(pending);
                }
            }
            this.pendingPaths.clear();
            this.progress.reportItem(step, null);
            this.groupedByDir.clear();
            return;
        }
        this.finishEmpty(step);
    }

    private void accumulateSizes(final File file, final FileTally fileTally) {
        final long[] measured = JunkFileUtils.summarize(file, 3);
        fileTally.fileCount += measured[0];
        fileTally.totalSize += measured[1];
    }

    private List<String> loadPaths() {
        return new StorageScanner().findFolders(this.context);
    }

    private void buildItems(final List<JunkItem> list, final int step) {
        if (list == null || list.isEmpty()) {
            this.startScan(step);
            return;
        }
        for (final JunkItem junkItem : list) {}
        final ArrayList<TrashRecord> trashRecords = new ArrayList<TrashRecord>();
        final ArrayList<EntryRow> entryRows = new ArrayList<EntryRow>();
        for (final JunkItem junkItem : list) {
            final List<JunkItem.JunkItemPath> paths = junkItem.paths;
            if (paths == null) {
                continue;
            }
            if (paths.isEmpty()) {
                continue;
            }
            if (this.hasMissingPath(junkItem)) {
                continue;
            }
            long longValue;
            try {
                longValue = Long.valueOf(junkItem.timestamp);
            }
            catch (NumberFormatException ex) {
                continue;
            }
            for (final JunkItem.JunkItemPath junkItemPath : paths) {
                final String appName = NameNormalizer.normalize(junkItemPath.name);
                if (junkItem.flags != -1) {
                    boolean known = false;
                    for (final TrashRecord found : this.foundTrash) {
                        if (found.packageName.equalsIgnoreCase(junkItem.packageName)) {
                            known = true;
                            break;
                        }
                    }
                    if (!known && junkItem.flags != 0) {
                        final TrashRecord trashRecord = new TrashRecord();
                        trashRecord.timestamp = longValue;
                        trashRecord.fileMd5 = junkItem.md5;
                        trashRecord.appName = appName;
                        trashRecord.flags = junkItem.flags;
                        trashRecord.label = junkItem.description;
                        trashRecord.packageName = junkItem.packageName;
                        trashRecord.version = junkItem.version;
                        trashRecords.add(trashRecord);
                    }
                }
                if (junkItem.uninstalledFlags != -1) {
                    boolean known = false;
                    for (final EntryRow found : this.foundUninstalled) {
                        if (found.path.equalsIgnoreCase(junkItem.packageName)) {
                            known = true;
                            break;
                        }
                    }
                    if (!known) {
                        boolean merged = false;
                        for (final EntryRow entryRow : entryRows) {
                            if (entryRow.timestamp != longValue) {
                                continue;
                            }
                            if (!TextUtils.isEmpty(entryRow.packageName)) {
                                entryRow.packageName = entryRow.packageName + StringDecoder.decode("") + appName;
                            }
                            merged = true;
                            break;
                        }
                        if (merged || junkItem.uninstalledFlags == 0) {
                            continue;
                        }
                        final EntryRow entryRow = new EntryRow();
                        entryRow.timestamp = longValue;
                        entryRow.summary = junkItem.summary;
                        entryRow.packageName = appName;
                        entryRow.flags = junkItem.uninstalledFlags;
                        entryRow.label = junkItemPath.label;
                        entryRow.path = junkItem.packageName;
                        entryRow.version = junkItem.version;
                        entryRows.add(entryRow);
                    }
                }
            }
        }
        for (final TrashRecord trashRecord : trashRecords) {
            final String[] rootDirs = this.rootDirs;
            for (int length = rootDirs.length, k = 0; k < length; ++k) {
                final File file = new File(rootDirs[k] + trashRecord.packageName);
                if (file.exists()) {
                    this.addItem(trashRecord, file, false);
                }
            }
        }
        for (final EntryRow entryRow : entryRows) {
            final String[] rootDirs = this.rootDirs;
            for (int length = rootDirs.length, k = 0; k < length; ++k) {
                final File file = new File(rootDirs[k] + entryRow.path);
                if (file.exists()) {
                    this.addItem(entryRow, file, false);
                }
            }
        }
    }

    private static void registerPaths(final List<String> list) {
        for (final String path : list) {
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            String[] parts;
            if (path.startsWith(JunkScanTask.SPECIAL_PREFIX)) {
                parts = path.substring(JunkScanTask.SPECIAL_PREFIX.length()).split(File.separator);
                final String[] array = new String[2];
                if (parts.length < 2) {
                    for (int j = 0; j < parts.length; ++j) {
                        array[j] = parts[j];
                    }
                    parts = array;
                }
                PathRules.getInstance().addPrefixedPath(parts[0], parts[1]);
            }
            else {
                parts = StringUtil2.normalizePath(path).split(File.separator);
                final String[] array = new String[3];
                if (parts.length < 3) {
                    for (int k = 0; k < parts.length; ++k) {
                        array[k] = parts[k];
                    }
                    parts = array;
                }
                PathRules.getInstance().addPath(parts[0], parts[1], parts[2]);
            }
        }
    }

    private void normalizeNames(final List<String> list) {
        if (list == null) {
            return;
        }
        if (list.size() == 0) {
            return;
        }
        for (int size = list.size(), i = 0; i < size; ++i) {
            final String name = list.get(i);
            final String normalized = NameNormalizer.normalize(name.toLowerCase());
            list.set(i, normalized);
            this.packageNames.put(normalized, name);
        }
    }

    private boolean isInIgnoreList(final String name) {
        final List<ExcludeRule> ignoreList = this.ignoreList;
        if (ignoreList != null && name != null) {
            for (final ExcludeRule rule : ignoreList) {
                if (rule.name.equalsIgnoreCase(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isSystemPackage(final String name) {
        for (final String columnName : CacheDatabase.getColumnNames()) {
            if (columnName.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    public boolean isFinished() {
        return this.finished;
    }

    @Override
    public void startScan(final int total) {
        if (this.running) {
            return;
        }
        this.running = true;
        if (this.cancelled) {
            return;
        }
        final long currentTimeMillis = System.currentTimeMillis();
        // The cached tables are reset at most once every seven days.
        if (currentTimeMillis - JunkScanPrefs.getLastResetTime() >= TimeUnit.DAYS.toMillis(7L)) {
            JunkScanPrefs.setLastResetTime(currentTimeMillis);
            CacheDatabase.getInstance().resetTables();
        }
        final List<String> paths = this.loadPaths();
        final long currentTimeMillis2 = System.currentTimeMillis();
        final Map<String, QueryResult> scanMap = this.buildScanMap(paths);
        this.logElapsed(StringDecoder.decode(""), currentTimeMillis2);
        final int eighth = total / 8;
        this.progress.reportItem(eighth, null);
        if (this.cancelled) {
            return;
        }
        this.scanPackages(scanMap, total - eighth);
        if (this.finished) {
            this.running = false;
        }
    }
}
