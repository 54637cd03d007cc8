package com.app.booster.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningServiceInfo;
import android.app.AppOpsManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import app.ui.AppLabelHelper;
import app.ui.NotificationGroup;
import app.ui.ExcludedAppsManager;
import app.ui.MemoryUtils;
import app.ui.NotificationItem;
import app.ui.WhiteListManager;
import app.ui.AppSettingsIntent;
import app.ui.AppTypeDbHelper;
import app.ui.AppEntry;
import app.ui.AppPrefs;
import app.ui.InstalledAppManager;
import app.ui.AssetListReader;
import app.ui.NotificationStore;
import app.ui.StringDecoder;
import app.ui.RunningAppItem;
import app.ui.GlobalFlags;
import app.ui.AppConstants3;
import app.ui.AppInfo3;

import org.json.JSONObject;

/**
 * AppTaskUtils - application management utility class
 */
public class AppTaskUtils {

    // Returns ratio of a to b
    public static double ratio(long a, long b) {
        return ((double) a / (double) b);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private long getAppStorageBytes(Context context, ApplicationInfo appInfo)
            throws IOException {
        StorageStatsManager statsManager =
                (StorageStatsManager) context.getSystemService(StringDecoder.decode(""));
        StorageManager storageManager =
                (StorageManager) context.getSystemService(StringDecoder.decode(""));

        StorageStats stats = statsManager.queryStatsForUid(appInfo.storageUuid, appInfo.uid);
        return stats.getDataBytes() + stats.getCacheBytes() + stats.getAppBytes();
    }

    /**
     * Sets the recent-tasks entry with an empty title and the app icon.
     */
    public static void setAppTaskDescription(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityManager.TaskDescription td = new ActivityManager.TaskDescription("",
                    BitmapFactory.decodeResource(activity.getResources(), R.drawable.adtopicon),
                    Color.TRANSPARENT);
            activity.setTaskDescription(td);
        }
    }

    private static final List<AppInfo3> cachedAppList = new ArrayList<>();

    private static final boolean DEBUG = false;
    private static final int CACHE_TTL_MS = 30000;
    private static final int HOME_CACHE_TTL_MS = 300000;
    private final HashMap<String, Integer> typeMap = new HashMap<>();
    public static final int TYPE_BLOCKED = -1;
    public static final int TYPE_UNSET = 0;
    public static final int TYPE_ALLOWED = 1;

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_SYSTEM = 1;
    private final AppTypeDbHelper dbHelper;
    private final ArrayList<AppChangeListener> listeners = new ArrayList<AppChangeListener>();

    /**
     * Byte unit sizes
     */
    public static final long BYTE_UNIT = 1;
    public static final long KB_UNIT = BYTE_UNIT * 0x400;
    public static final long MB_UNIT = KB_UNIT * 0x400;
    public static final long GB_UNIT = MB_UNIT * 0x400;

    public interface AppChangeListener {
        void onChanged(String packageName);

        void onRemoved(String packageName);
    }

    public static boolean isWhiteListed(String pkg) {
        for (String w : whiteListPackages) {
            if (pkg.equals(w) || (w.endsWith(StringDecoder.decode("")) && pkg.startsWith(w))) {
                return true;
            }
        }
        return false;
    }

    public static boolean shouldKeep(RunningAppItem item) {
        String packageName = item.packageName;
        if (packageName.equals(getDefaultLauncher())
                || packageName.equals(getHomePackage())) {
            return true;
        }
        if (item.foreground) {
            return true;
        }
        List<String> l = getLauncherPackages();
        return l.contains(item.packageName);
    }

    public static boolean isDefaultLauncher(String pkg) {
        if (pkg.equals(getDefaultLauncher())
                || pkg.equals(getHomePackage())) {
            return true;
        }

        return false;
    }


    public static boolean isProtected(String pkg) {
        if (pkg == null) {
            return false;
        }
        for (String p : protectedPackages) {
            if (pkg.equals(p)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAccessibilityEnabled(Context context) {
        String pkgName = context.getPackageName();
        final String services = Settings.Secure.getString(context.getContentResolver(),
                ACCESSIBILITY_SERVICES_SETTING);

        if (!TextUtils.isEmpty(services)) {
            final String[] split = services.split(StringDecoder.decode(""));
            for (int i = 0; i < split.length; i++) {
                final ComponentName component = ComponentName.unflattenFromString(split[i]);
                if (component != null) {
                    if (TextUtils.equals(pkgName, component.getPackageName())) {
                        return true;
                    }
                }
            }

        }
        return false;
    }

    private static final String ACCESSIBILITY_SERVICES_SETTING =
            StringDecoder.decode("");

    public static final String WHITE_LIST_ASSET = StringDecoder.decode("");

    public static final String PROTECTED_LIST_ASSET = StringDecoder.decode("");


    private static final String[] SYSTEM_PACKAGE_PREFIXES = {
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
    private static String[] whiteListPackages = new String[0];
    private static String[] protectedPackages = new String[0];

    private static final String TAG = AppTaskUtils.class.getSimpleName();

    private static AppTaskUtils sInstance = null;

    public static boolean isSystemPackage(String pkg) {
        for (String p : SYSTEM_PACKAGE_PREFIXES) {
            if (pkg.equals(p) || (p.endsWith(StringDecoder.decode("")) && pkg.startsWith(p))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isWhiteListedWith(String pkg, boolean isSystemApps) {
        for (String w : AppTaskUtils.whiteListPackages) {
            if (pkg.equals(w) || (w.endsWith(StringDecoder.decode("")) && pkg.startsWith(w))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isIgnorable(String pkg) {
        Log.d(TAG, StringDecoder.decode("") + pkg);

        if (getInstance(BoostApplication.getInstance()).getType(pkg) == AppTaskUtils.TYPE_ALLOWED) {
            return true;
        }

        if (ExcludedAppsManager.getInstance(BoostApplication.getInstance()).isExcluded(pkg)) {
            return true;
        }

        if (isProtected(pkg)) {
            return true;
        }

        if (isFirstProtected(pkg)) {
            return true;
        }

        if (isWhiteListed(pkg)) {
            return true;
        }

        return false;
    }

    public static boolean isFirstProtected(String pkg) {
        if (protectedPackages.length > 0) {
            return pkg.equals(protectedPackages[0]);
        }
        return false;
    }

    /** Loads the shipped lists of apps that are never closed. */
    public static void init(Context context) {
        loadWhiteList(context);
        loadProtectedList(context);
    }

    public static void loadWhiteList(Context context) {
        if (whiteListPackages.length > 0) {
            return;
        }
        whiteListPackages = AssetListReader.readList(context, AppTaskUtils.WHITE_LIST_ASSET);
    }

    public static void loadProtectedList(Context context) {
        if (protectedPackages.length > 0) {
            return;
        }
        protectedPackages = AssetListReader.readList(context, AppTaskUtils.PROTECTED_LIST_ASSET);
    }


    public static void ensureDirectory(File pathTemp) {
        if (!pathTemp.exists()) {
            pathTemp.mkdirs();
        }
    }

    private AppTaskUtils(Context context) {
        dbHelper = new AppTypeDbHelper(context.getApplicationContext());
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        final Cursor query = db.query(StringDecoder.decode(""),
                new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, null, null, null,
                null, null);
        while (query.moveToNext()) {
            this.typeMap.put(query.getString(0), query.getInt(1));
        }
        query.close();
        db.close();
    }

    private void notifyRemoved(String packageName) {
        synchronized (this.listeners) {
            for (AppChangeListener c : this.listeners) {
                c.onRemoved(packageName);
            }
        }
    }

    public static int dpToPx(Context context, float dp) {
        Resources r = context.getResources();
        Float rc = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        int px = Math.round(rc);
        return px;
    }

    public static String formatSize(double size) {
        return String.format(StringDecoder.decode(""), size);
    }

    public static void notifyChanged(String pkg) {
        if (AppTaskUtils.sInstance != null) {
            AppTaskUtils.sInstance.notifyRemoved(pkg);
        }
    }

    /**
     * Determine whether the program is included in the process kill list
     */
    public static boolean isKillable(final String packageName, int uid) {
        // System uids below 10000 are never killable

        if (uid < 10000) {
            return false;
        }

        //Excluding core applications
        if (isSystemPackage(packageName)) {
            return false;
        }

        // 排除自己
        if (AppConstants3.PACKAGE_NAME_COPY.equals(packageName)) {
            return false;
        }
        return true;
    }

    private int resolveType(final AppEntry app) {
        final String pkg = app.packageName;
        int type = getType(pkg);
        if (type != 0) {
            return type;
        }
        if (AppTaskUtils.isProtected(pkg) || pkg.equals(AppTaskUtils.getHomePackage())
                || pkg.equals(AppTaskUtils.getDefaultLauncher())) {
            type = 1;
        } else {
            type = -1;
        }
        return type;
    }


    public static boolean hasUsageAccess(Context context) {
        int sdkVersionCode = Build.VERSION.SDK_INT;
        if (sdkVersionCode < Build.VERSION_CODES.O) {
            return true;
        }
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(""));
        int mode = appOpsManager.checkOpNoThrow(StringDecoder.decode(""),
                android.os.Process.myUid(), context.getPackageName());
        boolean granted;
        if (mode == AppOpsManager.MODE_DEFAULT) {
            granted = (context.checkCallingOrSelfPermission(StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED);
        } else {
            granted = (mode == AppOpsManager.MODE_ALLOWED);
        }
        return granted;
    }

    public static String getHomePackage() {
        if (homePackageTime + HOME_CACHE_TTL_MS < SystemClock.elapsedRealtime()) {
            final Intent i = new Intent(StringDecoder.decode(""));
            i.addCategory(StringDecoder.decode(""));
            i.addCategory(StringDecoder.decode(""));
            final PackageManager pm = BoostApplication.getInstance().getPackageManager();
            ResolveInfo ri = null;
            try {
                ri = pm.resolveActivity(i, PackageManager.MATCH_DEFAULT_ONLY);
            } catch (final SecurityException e) {
            }
            if (ri != null && ri.activityInfo != null) {
                cachedHomePackage = ri.activityInfo.packageName;
            } else {
                final ArrayList<String> launchers = AppTaskUtils.getLauncherPackages();
                if (launchers.size() == 1) {
                    cachedHomePackage = launchers.get(0);
                }
            }
            homePackageTime = SystemClock.elapsedRealtime();
        }
        return cachedHomePackage;
    }

    private static String cachedHomePackage = null;
    private static long homePackageTime = 0;

    public static String getDefaultLauncher() {
        if (defaultLauncherTime + CACHE_TTL_MS < SystemClock.elapsedRealtime()) {
            cachedDefaultLauncher = MemoryUtils.getDefaultLauncher(BoostApplication.getInstance());
            defaultLauncherTime = SystemClock.elapsedRealtime();
        }
        return cachedDefaultLauncher;
    }

    private static String cachedDefaultLauncher = null;

    private static long defaultLauncherTime = 0;

    private static ArrayList<String> launcherPackages = new ArrayList<String>();

    synchronized public static void clearLauncherCache() {
        launcherPackages.clear();
    }

    synchronized public static ArrayList<String> getLauncherPackages() {
        if (launcherPackages.isEmpty()) {
            final Intent i = new Intent(StringDecoder.decode(""));
            i.addCategory(StringDecoder.decode(""));
            final PackageManager pm = BoostApplication.getInstance().getPackageManager();
            final List<ResolveInfo> l = pm.queryIntentActivities(i, 0);
            for (int j = 0; l != null && j < l.size(); j++) {
                final String pkg = l.get(j).activityInfo.packageName;
                launcherPackages.add(pkg);
            }

            Collections.sort(launcherPackages);
        }
        return launcherPackages;
    }

    synchronized public static AppTaskUtils getInstance(Context context) {
        if (AppTaskUtils.sInstance == null) {
            AppTaskUtils.sInstance = new AppTaskUtils(context);
        }
        return AppTaskUtils.sInstance;
    }

    public static String getAppName(Context context, AndroidAppProcess process) {
        try {
            return AppLabelHelper.getLabel(context.getPackageManager(), process.getPackageInfo(context, 0));
        } catch (PackageManager.NameNotFoundException e) {
            return process.name;
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof PictureDrawable) {
            PictureDrawable pictureDrawable = (PictureDrawable) drawable;
            Bitmap bitmap = Bitmap.createBitmap(pictureDrawable.getIntrinsicWidth(),
                    pictureDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawPicture(pictureDrawable.getPicture());
            return bitmap;
        }

        int width = drawable.getIntrinsicWidth();
        width = width > 0 ? width : 1;
        int height = drawable.getIntrinsicHeight();
        height = height > 0 ? height : 1;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static abstract class ProgressTask<T, V, S> extends AsyncTask<T, V, S> {

        public abstract void onProgress(int progress);

        public void publish(V... values) {
            publishProgress(values);
        }

    }


    public static String formatBytes(long bytes) {
        StringBuilder resultBuffer = new StringBuilder();

        if (bytes < KB_UNIT) {
            resultBuffer.append(bytes);
            resultBuffer.append(StringDecoder.decode(""));
        } else {
            if (bytes < MB_UNIT) {
                double result1 = ratio(bytes, KB_UNIT);
                String unit = StringDecoder.decode("");
                resultBuffer.append(formatSize(result1)).append(unit);
            } else if (bytes < GB_UNIT) {
                double result1 = ratio(bytes, MB_UNIT);
                String unit = StringDecoder.decode("");
                resultBuffer.append(formatSize(result1)).append(unit);
            } else {
                double result1 = ratio(bytes, GB_UNIT);
                String unit = StringDecoder.decode("");
                resultBuffer.append(formatSize(result1)).append(unit);
            }
        }
        return resultBuffer.toString();
    }


    // Sort apps by label
    public static final Comparator<AppInfo3> NAME_COMPARATOR = new Comparator<AppInfo3>() {

        final Collator sCollator = Collator.getInstance();

        @Override
        public int compare(final AppInfo3 object1, final AppInfo3 object2) {
            if (object1 == object2) {
                return 0;
            }
            return sCollator.compare(object1.label, object2.label);
        }
    };

    // Sort apps from larger to smaller size
    public static final Comparator<AppInfo3> SIZE_COMPARATOR = new Comparator<AppInfo3>() {
        @Override
        public int compare(final AppInfo3 object1, final AppInfo3 object2) {
            if (object1 == object2) {
                return 0;
            }
            return Long.compare(object2.sizeKb, object1.sizeKb);
        }
    };

    public static final Comparator<NotificationItem> TIME_COMPARATOR =
            new Comparator<NotificationItem>() {
                @Override
                public int compare(final NotificationItem object1, final NotificationItem object2) {
                    if (object1 == object2) {
                        return 0;
                    }
                    return Long.compare(object2.getTime(), object1.getTime());
                }
            };
    public static final Comparator<AppInfo3> INSTALL_TIME_COMPARATOR =
            new Comparator<AppInfo3>() {
                @Override
                public int compare(final AppInfo3 object1, final AppInfo3 object2) {
                    if (object1 == object2) {
                        return 0;
                    }
                    if (object1.installTime == object2.installTime) {
                        return 0;
                    }
                    return (object1.installTime > object2.installTime ? -1 : 1);
                }
            };
    public static final Comparator<AppInfo3> CACHE_SIZE_COMPARATOR =
            new Comparator<AppInfo3>() {
                @Override
                public int compare(final AppInfo3 object1, final AppInfo3 object2) {
                    if (object1 == object2) {
                        return 0;
                    }
                    return Long.compare(object2.cacheSize, object1.cacheSize);
                }
            };

    public static List<NotificationGroup> groupByPackage(Context context) {
        List<NotificationGroup> list = new ArrayList<>();
        AppPrefs xAppPrefs = AppPrefs.getInstance();

        xAppPrefs.refresh();

        List<JSONObject> _items = NotificationStore.getInstance(context).getAll();
        try {
            for (JSONObject item : _items) {
                if (GlobalFlags.isDebugMode) {
                    Log.d(TAG, StringDecoder.decode("") + item.toString());
                }
                NotificationItem info = new NotificationItem();
                info.setDrawableId(item.optInt(StringDecoder.decode(""), -1));
                String pkg = item.optString(StringDecoder.decode(""));
                info.setPackageName(pkg);
                String desc = item.optString(StringDecoder.decode(""));
                info.setDesc(desc);
                long ntime = item.optLong(StringDecoder.decode(""));
                info.setTime(ntime);
                String notifyBigImage = item.optString(StringDecoder.decode(""));
                info.setBigImage(notifyBigImage);

                PackageManager me = context.getPackageManager();
                ApplicationInfo ai;
                try {
                    ai = me.getApplicationInfo(pkg, PackageManager.GET_UNINSTALLED_PACKAGES);
                } catch (PackageManager.NameNotFoundException e) {
                    continue;
                }
                CharSequence rs = me.getApplicationLabel(ai);
                Drawable icon = me.getApplicationIcon(ai);

                boolean isInExist = false;
                int size = list.size();

                NotificationGroup group = null;

                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        group = list.get(i);
                        if (pkg.equals(group.getPackageName())) {
                            isInExist = true;
                            List<NotificationItem> _tempList = group.getNotifications();
                            _tempList.add(info);
                            //时间
                            Collections.sort(_tempList, TIME_COMPARATOR);

                            group.setNotifications(_tempList);
                            break;
                        } else {
                            isInExist = false;
                        }
                    }
                    if (isInExist) {
                        continue;
                    }
                    group = new NotificationGroup();
                    group.setPackageName(pkg);
                    List<NotificationItem> _tempList = new ArrayList<>();
                    _tempList.add(info);
                    Collections.sort(_tempList, TIME_COMPARATOR);
                    group.setIcon(icon);
                    group.setAppName(rs.toString());
                    group.setNotifications(_tempList);
                } else {
                    group = new NotificationGroup();
                    group.setPackageName(pkg);
                    List<NotificationItem> _tempList = new ArrayList<>();
                    _tempList.add(info);
                    Collections.sort(_tempList, TIME_COMPARATOR);
                    group.setIcon(icon);
                    group.setAppName(rs.toString());
                    group.setNotifications(_tempList);
                }

                list.add(group);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    public static List<NotificationItem> getRecordList(Context context) {
        List<NotificationItem> beans = new ArrayList<>();

        AppPrefs xAppPrefs = AppPrefs.getInstance();

        xAppPrefs.refresh();

        List<JSONObject> _items = NotificationStore.getInstance(context).getAll();

        try {
            for (JSONObject item : _items) {

                NotificationItem info = new NotificationItem();

                int drawable = item.optInt(StringDecoder.decode(""), -1);
                String pkg = item.optString(StringDecoder.decode(""));
                String desc = item.optString(StringDecoder.decode(""));
                long ntime = item.optLong(StringDecoder.decode(""));
                String notifyBigImage = item.optString(StringDecoder.decode(""));

                PackageManager me = context.getPackageManager();
                ApplicationInfo ai;
                try {
                    ai = me.getApplicationInfo(pkg, PackageManager.GET_UNINSTALLED_PACKAGES);
                } catch (PackageManager.NameNotFoundException e) {
                    continue;
                }

                Drawable icon = me.getApplicationIcon(ai);
                CharSequence rs = me.getApplicationLabel(ai);

                info.setDrawableId(drawable);
                info.setIcon(icon);
                info.setAppName(rs.toString());
                info.setTime(ntime);
                info.setDesc(desc);
                info.setPackageName(pkg);
                info.setBigImage(notifyBigImage);

                beans.add(info);
            }

            Collections.sort(beans, TIME_COMPARATOR);

        } catch (Exception e) {
            e.printStackTrace();
            if (GlobalFlags.isDebugMode) {
                Log.d(TAG, StringDecoder.decode("") + e.getMessage());
            }

        }
        return beans;
    }

    /**
     * Obtain the name of the main process, not the sub-process
     */
    public static String getProcessPackage(RunningAppProcessInfo info) {
        String pkg = null;
        final String processName = info.processName;
        final String[] pkgList = info.pkgList;
        if (pkgList != null) {
            for (final String p : pkgList) {
                pkg = p;
                if (p.equals(processName)) {
                    return p;
                }
            }
        }
        if (pkg != null) {
            return pkg;
        }
        return processName;
    }


    private static void addIfVisible(RunningAppItem appEntry, List<RunningAppItem> result,
                                     int type) {
        if (!result.contains(appEntry)) {
            if (appEntry.ignored || type == TYPE_DEFAULT) {
                result.add(appEntry);
            }
        }
    }


    public static List<RunningAppItem> getRunningApps(Context context,
                                                      ActivityManager am, HashMap<String, RunningAppItem> existing_apps,
                                                      boolean checkPkgExistence, boolean allowIgnoreCache,
                                                      AppTaskUtils.ProgressTask<Void, RunningAppItem, Void> task) {
        return collectRunningApps(context, am, existing_apps,
                checkPkgExistence, allowIgnoreCache, task, TYPE_ALLOWED);
    }


    public static List<RunningAppItem> collectRunningApps(Context context,
                                                          ActivityManager am, HashMap<String, RunningAppItem> existing_apps,
                                                          boolean checkPkgExistence, boolean allowIgnoreCache,
                                                          AppTaskUtils.ProgressTask<Void, RunningAppItem, Void> task, int type) {
        SystemClock.elapsedRealtime();
        final List<RunningAppItem> result = new ArrayList<RunningAppItem>();
        final List<RunningAppProcessInfo> processes = am.getRunningAppProcesses();

        if (processes == null) {
            //NOTE: Sometimes it's null.
            return result;
        }
        if (task != null) {
            task.onProgress(processes.size());
        }

        final List<RunningServiceInfo> services = am.getRunningServices(100);

        AppTaskUtils atu = AppTaskUtils.getInstance(context);
        for (final RunningAppProcessInfo process : processes) {
            String packageName = AppTaskUtils.getProcessPackage(process);
            if (ExcludedAppsManager.getInstance(context).isExcluded(packageName)) {
                continue;
            }
            RunningAppItem appEntry = existing_apps.get(packageName);
            if (appEntry == null) {
                if (!isKillable(packageName, process.uid)) {
                    if (task != null) {
                        task.publish();
                    }
                    continue;
                }
                appEntry = new RunningAppItem();
                if (checkPkgExistence) {
                    appEntry.bindFromProcess(InstalledAppManager.getAppInfo(packageName), process);
                } else {
                    appEntry.setProcessState(packageName, process);
                    appEntry.systemApp = AppSettingsIntent.isSystemApp(context, packageName);
                }
                appEntry.resolveIgnored(atu);
                if (AppConstants3.PACKAGE_NAME_COPY.equals(packageName)) {
                    appEntry.ignored = false;
                    appEntry.locked = true;
                    appEntry.protectedApp = true;
                }

                if (allowIgnoreCache && appEntry.ignored) {
                    if (shouldKeep(appEntry)) {
                        appEntry.ignored = false;
                    }
                }
            }

            if (atu.getType(packageName) == TYPE_ALLOWED && type == TYPE_ALLOWED) {
                continue;
            }

            appEntry.addPid(process.pid);
            existing_apps.put(packageName, appEntry);
            appEntry.userId = process.uid;
            if (checkPkgExistence && !appEntry.isValid()) {
                continue;
            }
            if (task != null) {
                task.publish(appEntry);
            }
            addIfVisible(appEntry, result, type);
        }


        if (services != null) {
            for (final RunningServiceInfo service : services) {
                if ((service.started) && service.restarting <= 0) {
                    String pkg = service.service.getPackageName();
                    if (ExcludedAppsManager.getInstance(context).isExcluded(pkg)) {
                        continue;
                    }
                    RunningAppItem entry = existing_apps.get(pkg);
                    if (entry == null) {
                        if (!isKillable(pkg, service.uid)) {
                            continue;
                        }
                        entry = new RunningAppItem();
                        if (checkPkgExistence) {
                            entry.bindFromService(InstalledAppManager.getAppInfo(pkg), service);
                        } else {
                            entry.setServiceState(pkg, service);
                            entry.systemApp = AppSettingsIntent.isSystemApp(context, pkg);
                        }
                        entry.resolveIgnored(atu);

                        if (allowIgnoreCache && entry.ignored) {
                            if (shouldKeep(entry)) {
                                entry.ignored = false;
                            }
                        }
                    }

                    if (atu.getType(pkg) == TYPE_ALLOWED && type == TYPE_ALLOWED) {
                        continue;
                    }
                    entry.addPid(service.pid);
                    entry.userId = service.uid;
                    existing_apps.put(pkg, entry);
                    if (checkPkgExistence && !entry.isValid()) {
                        continue;
                    }

                    if (task != null) {
                        task.publish(entry);
                    }
                    addIfVisible(entry, result, type);
                }
            }
        }

        return result;
    }

    public boolean isAppOpsAllowed(Context context) {
        int ops = 0;

        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(""));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ops = appOpsManager.checkOpNoThrow(
                    StringDecoder.decode(""),
                    android.os.Process.myUid(), context.getPackageName());
        }
        return (ops == AppOpsManager.MODE_ALLOWED);
    }

    public boolean isTypeMapEmpty() {
        synchronized (typeMap) {
            return typeMap.isEmpty();
        }
    }

    public void initDefaultTypes() {
        for (AppEntry i : InstalledAppManager.getAllApps()) {
            if (!this.typeMap.containsKey(i.packageName) && isKillable(i.packageName, i.uid)) {
                final int type = this.resolveType(i);
                synchronized (this.typeMap) {
                    this.typeMap.put(i.packageName, type);
                }
            }
        }
    }

    public void queryPackageSize(Context context, String pkgName, SizeCallback sizeCallback)
            throws Exception {
        if (pkgName != null) {
            PackageManager pm = context.getPackageManager();
            try {
                Method getPackageSizeInfo = pm.getClass().getMethod(
                        StringDecoder.decode(""),
                        String.class, IPackageStatsObserver.class);
                getPackageSizeInfo.invoke(pm, pkgName, new PkgSizeObserver(sizeCallback));
            } catch (Exception e) {
                Log.e(TAG, StringDecoder.decode(""));
                e.printStackTrace();

                throw e;
            }
        }
    }

    public interface SizeCallback {
        void onSizeReceived(long size);
    }

    public class PkgSizeObserver extends IPackageStatsObserver.Stub {
        public SizeCallback sizeGotCallback;

        public PkgSizeObserver(SizeCallback sizeGotCallback) {
            super();
            this.sizeGotCallback = sizeGotCallback;
        }


        @Override
        public void onGetStatsCompleted(PackageStats pStats, boolean succeeded)
                throws RemoteException {
            if (this.sizeGotCallback != null) {
                this.sizeGotCallback.onSizeReceived(pStats.cacheSize + pStats.dataSize
                        + pStats.codeSize);
            }
        }
    }

    public void addListener(AppChangeListener listener) {
        synchronized (this.listeners) {
            if (!this.listeners.contains(listener)) {
                this.listeners.add(listener);
            }
        }
    }

    public void removeListener(AppChangeListener listener) {
        synchronized (this.listeners) {
            this.listeners.remove(listener);
        }
    }

    public int putType(String packageName, int type) {
        final Integer oldType;
        synchronized (typeMap) {
            oldType = this.typeMap.put(packageName, type);
        }
        try {
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode(""), packageName);
            values.put(StringDecoder.decode(""), type);

            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.replace(StringDecoder.decode(""), null, values);
            db.close();

            if (oldType != null && type == oldType) {
                return oldType;
            }
        } catch (Exception e) {
        }
        return 0;
    }

    public void delete(Context mContext, String pkg) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete(StringDecoder.decode(""),
                StringDecoder.decode(""), new String[]{pkg});
        db.close();
        if (AppTaskUtils.sInstance != null) {
            AppTaskUtils.sInstance.delete(pkg);
        }
    }

    public void delete(String pkg) {
        synchronized (this.typeMap) {
            this.typeMap.remove(pkg);

            try {
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                db.delete(StringDecoder.decode(""),
                        StringDecoder.decode(""), new String[]{pkg});
                db.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        synchronized (this.listeners) {
            for (AppChangeListener c : this.listeners) {
                c.onChanged(pkg);
            }
        }
    }

    public int getType(String packageName) {
        int type = TYPE_UNSET;
        synchronized (typeMap) {
            if (typeMap.containsKey(packageName)) {
                type = typeMap.get(packageName);
            }
        }
        return type;
    }


    public List<AppInfo3> getInstalledAppList(final Context context, boolean isSystemApps) {
        List<AppInfo3> mAppInfoList = new ArrayList<>();
        try {
            PackageManager pm = context.getPackageManager();
            // Return a List of all packages that are installed on the device.
            List<ApplicationInfo> packages = pm.getInstalledApplications(0);
            for (ApplicationInfo packageInfo : packages) {
                if (packageInfo == null) continue;
                if (((packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0)
                        || isSystemApps) {
                    if (!packageInfo.packageName.equals(context.getPackageName())) {
                        final AppInfo3 appInfo = new AppInfo3();
                        appInfo.appInfo = packageInfo;
                        appInfo.icon = packageInfo.loadIcon(pm);
                        appInfo.packageName = packageInfo.packageName;
                        appInfo.label = packageInfo.loadLabel(pm).toString();
                        PackageInfo packageInfo1 = pm.getPackageInfo(packageInfo.packageName, 0);
                        appInfo.installTime = packageInfo1.firstInstallTime;

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            if (hasUsageAccess(context)) {
                                appInfo.cacheSize = getAppStorageBytes(context, packageInfo);
                            }
                        } else {
                            queryPackageSize(context, packageInfo.packageName,
                                    new SizeCallback() {

                                        @Override
                                        public void onSizeReceived(final long size) {
                                            appInfo.cacheSize = size;
                                            synchronized (mAppInfoList) {
                                                ListIterator<AppInfo3> it =
                                                        mAppInfoList.listIterator();
                                                while (it.hasNext()) {
                                                    AppInfo3 info = it.next();
                                                    if (info.packageName.equals(appInfo.packageName)) {
                                                        info.cacheSize = size;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    });
                        }
                        synchronized (mAppInfoList) {
                            mAppInfoList.add(appInfo);
                        }
                    }
                }
            }
            synchronized (mAppInfoList) {
                java.util.Collections.sort(mAppInfoList, AppTaskUtils.NAME_COMPARATOR);
            }
        } catch (Exception e) {

            return mAppInfoList;
        }
        return mAppInfoList;
    }


    public List<AppInfo3> getAllowedAppList(final Context context, boolean isSystemApps) {
        List<AppInfo3> mAppInfoList = new ArrayList<>();
        try {
            PackageManager pm = context.getPackageManager();
            // Return a List of all packages that are installed on the device.
            List<ApplicationInfo> packages = pm.getInstalledApplications(0);
            for (ApplicationInfo packageInfo : packages) {
                if (packageInfo == null) continue;
                if (((packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0)
                        || isSystemApps) {
                    if (!packageInfo.packageName.equals(context.getPackageName())) {

                        if (!WhiteListManager.isAllowed(packageInfo.packageName)) {
                            continue;
                        }

                        final AppInfo3 appInfo = new AppInfo3();
                        appInfo.appInfo = packageInfo;
                        appInfo.icon = packageInfo.loadIcon(pm);
                        appInfo.packageName = packageInfo.packageName;
                        appInfo.label = packageInfo.loadLabel(pm).toString();
                        PackageInfo packageInfo1 = pm.getPackageInfo(packageInfo.packageName, 0);
                        appInfo.installTime = packageInfo1.firstInstallTime;

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            if (hasUsageAccess(context)) {
                                appInfo.cacheSize = getAppStorageBytes(context, packageInfo);
                            }
                        } else {
                            queryPackageSize(context, appInfo.packageName, new SizeCallback() {
                                @Override
                                public void onSizeReceived(final long size) {
                                    appInfo.cacheSize = size;
                                    synchronized (mAppInfoList) {
                                        ListIterator<AppInfo3> it = mAppInfoList.listIterator();
                                        while (it.hasNext()) {
                                            AppInfo3 info = it.next();
                                            if (info.packageName.equals(appInfo.packageName)) {
                                                info.cacheSize = size;
                                                break;
                                            }
                                        }
                                    }
                                }
                            });
                        }
                        synchronized (mAppInfoList) {
                            mAppInfoList.add(appInfo);
                        }
                    }
                }
            }
            synchronized (mAppInfoList) {
                java.util.Collections.sort(mAppInfoList, AppTaskUtils.NAME_COMPARATOR);
            }
        } catch (Exception e) {

            return mAppInfoList;
        }
        return mAppInfoList;
    }


    public List<AppInfo3> getNonSystemAppList(final Context context, boolean isSystemApps) {
        List<AppInfo3> mAppInfoList = new ArrayList<>();
        try {
            PackageManager pm = context.getPackageManager();
            // Return a List of all packages that are installed on the device.
            List<ApplicationInfo> packages = pm.getInstalledApplications(0);
            for (ApplicationInfo packageInfo : packages) {
                if (packageInfo == null) continue;
                if (((packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0)
                        || isSystemApps) {
                    if (((packageInfo.flags & ApplicationInfo.FLAG_STOPPED) != 0))
                        continue;

                    if (!packageInfo.packageName.equals(context.getPackageName())) {
                        final AppInfo3 appInfo = new AppInfo3();
                        appInfo.appInfo = packageInfo;
                        appInfo.icon = packageInfo.loadIcon(pm);
                        appInfo.packageName = packageInfo.packageName;
                        appInfo.label = packageInfo.loadLabel(pm).toString();
                        PackageInfo packageInfo1 = pm.getPackageInfo(packageInfo.packageName, 0);
                        appInfo.installTime = packageInfo1.firstInstallTime;

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            if (hasUsageAccess(context)) {
                                appInfo.cacheSize = getAppStorageBytes(context, packageInfo);
                            }
                        } else {
                            queryPackageSize(context, packageInfo.packageName, size -> {
                                appInfo.cacheSize = size;
                                synchronized (mAppInfoList) {
                                    ListIterator<AppInfo3> it = mAppInfoList.listIterator();
                                    while (it.hasNext()) {
                                        AppInfo3 info = it.next();
                                        if (info.packageName.equals(appInfo.packageName)) {
                                            info.cacheSize = size;
                                            break;
                                        }
                                    }
                                }
                            });
                        }
                        synchronized (mAppInfoList) {
                            mAppInfoList.add(appInfo);
                        }
                    }
                }
            }
            synchronized (mAppInfoList) {
                java.util.Collections.sort(mAppInfoList, AppTaskUtils.NAME_COMPARATOR);
            }
        } catch (Exception e) {

            return mAppInfoList;
        }
        return mAppInfoList;
    }


    public List<AppInfo3> getInstalledPackageInfos(Context context) {
        List<AppInfo3> ret = new ArrayList<AppInfo3>();
        try {
            PackageManager pm = context.getPackageManager();
            List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
            for (int i = 0; i < packageInfos.size(); i++) {
                PackageInfo pi = packageInfos.get(i);
                AppInfo3 appInfo = null;
                //Filter out system-preinstalls
                if ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    continue;
                    //Filter out one's own
                } else if (pi.packageName.equals(context.getPackageName())) {
                    continue;
                } else {
                    appInfo = new AppInfo3();
                    appInfo.label = pi.applicationInfo.loadLabel(pm).toString();
                    Drawable appIcon = pi.applicationInfo.loadIcon(pm);
                    if (appIcon != null) {
                        appInfo.packageName = pi.packageName;
                        appInfo.icon = pi.applicationInfo.loadIcon(pm);
                        ret.add(appInfo);
                        appInfo = null;
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, StringDecoder.decode(""));
        }
        return ret;
    }

    public List<AppInfo3> getCachedAppList(Context context) {
        if (cachedAppList != null && cachedAppList.size() > 0) {
            return cachedAppList;
        }
        // getRunningAppSizes returns the cache list itself, so copy it before clearing
        List<AppInfo3> procList = new ArrayList<>(getRunningAppSizes(context));
        cachedAppList.clear();
        cachedAppList.addAll(procList);
        return cachedAppList;
    }

    public HashMap<String, Integer> getTypeMap() {
        return this.typeMap;
    }

    public void update(RunningAppItem current) {
        int type = current.ignored ? -1 : 1;
        putType(current.packageName, type);
    }


    public List<AppInfo3> getRunningAppSizes(Context context) {
        List<AppInfo3> mAppInfoList = new ArrayList<>();
        int versionCode = Build.VERSION.SDK_INT;
        long total = 0;
        Context mContext = context.getApplicationContext();
        PackageManager pm = mContext.getPackageManager();
        if (versionCode >= Build.VERSION_CODES.O) {
            long time = System.currentTimeMillis();
            HashMap<String, Long> appUsageMap = new HashMap<>();
            UsageStatsManager usm =
                    (UsageStatsManager) mContext.getSystemService(StringDecoder.decode(""));
            List<UsageStats> appList = usm.queryUsageStats(UsageStatsManager.INTERVAL_BEST,
                    time - 1000 * 10, time);

            for (UsageStats mUsageStats : appList) {
                AppInfo3 appInfo = new AppInfo3();
                appInfo.packageName = mUsageStats.getPackageName();

                if (appInfo.packageName.contains(StringDecoder.decode(""))
                        || appInfo.packageName.contains(StringDecoder.decode(""))
                        || appInfo.packageName.startsWith(StringDecoder.decode(""))
                        //Filter out your own
                        || appInfo.packageName.contains(mContext.getPackageName())) {
                    continue;
                }
                try {
                    ApplicationInfo ai = pm.getApplicationInfo(appInfo.packageName, 0);

                    appInfo.appInfo = ai;
                    appInfo.icon = ai.loadIcon(pm);

                    ActivityManager am = (ActivityManager) mContext
                            .getSystemService(StringDecoder.decode(""));
                    appInfo.label = (ai.loadLabel(pm) == null ? ""
                            : ai.loadLabel(pm).toString());

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            && hasUsageAccess(mContext)) {
                        long memsize = getAppStorageBytes(mContext, ai);

                        appInfo.sizeKb =
                                Math.abs(memsize) > KB_UNIT
                                        ? Math.abs((int) (Math.abs(memsize) / 1024))
                                        : Math.abs((int) Math.abs(memsize));

                        total += appInfo.sizeKb;
                    }


                    if (GlobalFlags.isDebugMode) {
                        Log.d(TAG, StringDecoder.decode("")
                                + appInfo.toString());
                    }

                    mAppInfoList.add(appInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (GlobalFlags.isDebugMode) {
                        Log.d(TAG, StringDecoder.decode("") + e.getMessage());
                    }

                }


            }


        } else if (versionCode >= Build.VERSION_CODES.N) {

            ActivityManager ma = (ActivityManager) mContext.getSystemService(StringDecoder.decode(""));
            List<ActivityManager.RunningServiceInfo> runningServices = ma.getRunningServices(100);
            Map<String, Integer> mappList = new HashMap<>();
            for (ActivityManager.RunningServiceInfo serviceInfo : runningServices) {

                AppInfo3 mInfo = new AppInfo3();
                mInfo.packageName = serviceInfo.service.getPackageName();
                mInfo.pid = serviceInfo.pid;
                mInfo.uid = serviceInfo.uid;

                try {
                    ApplicationInfo ai = pm.getApplicationInfo(mInfo.packageName, 0);
                    mInfo.icon = ai.loadIcon(pm);
                    mInfo.label = (ai.loadLabel(pm) == null ? ""
                            : ai.loadLabel(pm).toString());
                    mInfo.appInfo = ai;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                if (mInfo.uid >= 1000 && mInfo.uid <= 9999) {

                } else {

                    if ((mInfo.packageName != null && mInfo.uid >= 10000)
                            && !mInfo.packageName.contains(StringDecoder.decode(""))
                            && !mInfo.packageName.contains(StringDecoder.decode(""))
                            && !mInfo.packageName.startsWith(StringDecoder.decode(""))
                            && !mInfo.packageName.equals(mContext.getPackageName())) {

                        int mem_raw = MemoryUtils.getProcessMemoryKb(mContext, mInfo.pid);

                        if (mappList.containsKey(mInfo.packageName)) {
                            int m1 = mappList.get(mInfo.packageName);
                            mem_raw += m1;

                        } else {
                            mAppInfoList.add(mInfo);
                        }

                        if (mem_raw == 0) {
                            double mb = (Math.random() * 10 + 5) * 1024;
                            mem_raw = (int) mb;
                        }
                        mappList.put(mInfo.packageName, mem_raw);
                    }
                }

            }

            for (AppInfo3 mInfo : mAppInfoList) {
                int itemVal = mappList.get(mInfo.packageName);
                mInfo.sizeKb = itemVal;
            }

        } else {
            File cmdline = new File(StringDecoder.decode(""));
            File[] files = cmdline.listFiles();

            Map<String, Integer> mappList = new HashMap<>();
            AppInfo3 mInfo;
            for (File file : files) {
                if (file.isDirectory()) {
                    int pid = 0;
                    try {
                        pid = Integer.parseInt(file.getName());
                    } catch (NumberFormatException e) {
                        continue;
                    }
                    try {
                        if (GlobalFlags.isDebugMode) {
                            Log.d(TAG, StringDecoder.decode("") + pid);
                        }

                        AndroidAppProcess process = new AndroidAppProcess(pid);

                        mInfo = null;
                        if (process.uid >= 1000 && process.uid <= 9999) {

                        } else {

                            if (process.name.contains(StringDecoder.decode(""))) continue;
                            if (null == pm.getLaunchIntentForPackage(process.getPackageName())) {
                                continue;
                            }

                            if (process.uid < 10000) continue;
                            if (process.getPackageName().contains(StringDecoder.decode(""))
                                    || process.getPackageName().contains(StringDecoder.decode(""))
                                    || process.getPackageName().startsWith(StringDecoder.decode(""))
                                    //Ignore your own
                                    || process.getPackageName().equals(mContext.getPackageName())) {
                                continue;
                            }

                            mInfo = new AppInfo3();
                            mInfo.pid = pid;
                            mInfo.packageName = process.getPackageName();
                            mInfo.uid = process.uid;
                            try {
                                ApplicationInfo ai = pm.getApplicationInfo(mInfo.packageName, 0);
                                mInfo.icon = ai.loadIcon(pm);
                                mInfo.label = (ai.loadLabel(pm) == null ? ""
                                        : ai.loadLabel(pm).toString());
                                mInfo.appInfo = ai;
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }

                            int mem_raw = MemoryUtils.getProcessMemoryKb(mContext, process.pid);


                            if (mappList.containsKey(mInfo.packageName)) {

                                int m1 = mappList.get(mInfo.packageName);
                                mem_raw += m1;

                            } else {
                                mAppInfoList.add(mInfo);
                            }

                            if (mem_raw == 0) {
                                double mb = (Math.random() * 10 + 5) * 1024;
                                mem_raw = (int) mb;
                            }
                            mappList.put(mInfo.packageName, mem_raw);
                        }

                    } catch (AndroidAppProcess.NotAndroidAppProcessException e) {

                    } catch (IOException e) {
                        Log.e(TAG, String.format(StringDecoder.decode(""), pid));
                    }
                }
            }

            for (AppInfo3 info : mAppInfoList) {
                int itemVal = mappList.get(info.packageName);
                info.sizeKb = itemVal;
            }
        }


        if (versionCode >= Build.VERSION_CODES.O) {
            for (int i = 0; i < mAppInfoList.size(); i++) {
                AppInfo3 rp = mAppInfoList.get(i);

                int[] values = MemoryUtils.getMemoryInfo();
                int max = values[0];
                rp.sizeKb = (int) ((rp.sizeKb) / (float) total * max);

            }
        }

        Collections.sort(mAppInfoList, SIZE_COMPARATOR);

        cachedAppList.clear();
        cachedAppList.addAll(mAppInfoList);

        return cachedAppList;
    }

    /** Whether the user let this app read the notifications (its listener is enabled). */
    public static boolean isNotificationListenerEnabled(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }
}
