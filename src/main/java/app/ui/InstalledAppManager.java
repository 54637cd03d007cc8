package app.ui;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.app.booster.app.BoostApplication;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@TargetApi(Build.VERSION_CODES.FROYO)
public final class InstalledAppManager {
    public static final int TYPE_REFRESH = 0;
    public static final int TYPE_ADD = 1;
    public static final int TYPE_REMOVE = 2;
    public static final int TYPE_REPLACE = 3;
    public static final int TYPE_ENABLE_CHANGE = 4;
    private static final boolean DEBUG = false;
    private static final String TAG = StringDecoder.decode("");
    private static InstalledAppManager instance;
    private Context context;
    private PackageManager packageManager;
    private String signature;
    private Object lock;
    private final HashMap<String, AppEntry> allApps;
    private final HashMap<String, AppEntry> enabledApps;
    private BroadcastReceiver receiver;
    private HashMap<String, IconCacheEntry> iconCache;
    private ArrayList<AppChangeListener> listeners;

    public interface AppChangeListener {
        public void onChanged(int status, String pkg);
    }

    private InstalledAppManager() {
        lock = new Object();
        listeners = new ArrayList();
        receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, android.content.Intent intent) {
                String action = intent.getAction();
                if (StringDecoder.decode("").equals(action) || StringDecoder.decode("").equals(action)) {
                    handleExtraPackages(context, intent);
                    return;
                }
                if (StringDecoder.decode("").equals(action)) {
                    refreshEnabledState();
                    return;
                }
                final String pkg = URI.create(intent.getDataString()).getSchemeSpecificPart();
                boolean multi = intent.getBooleanExtra(StringDecoder.decode(""), false);
                if (StringDecoder.decode("").equals(action) && multi == false) {
                    onPackageAdded(pkg);
                } else if (StringDecoder.decode("").equals(action) && multi == false) {
                    onPackageRemoved(pkg);
                } else if (StringDecoder.decode("").equals(action) || StringDecoder.decode("").equals(action)) {
                    onPackageChanged(pkg);
                }
            }
        };
        context = BoostApplication.getInstance();
        packageManager = context.getPackageManager();
        allApps = new HashMap();
        enabledApps = new HashMap();
        iconCache = new HashMap();
        IntentFilter extraFilter = new IntentFilter();
        extraFilter.addAction(StringDecoder.decode(""));
        extraFilter.addAction(StringDecoder.decode(""));
        context.registerReceiver(receiver, extraFilter);
        IntentFilter pkgFilter = new IntentFilter();
        pkgFilter.addAction(StringDecoder.decode(""));
        pkgFilter.addAction(StringDecoder.decode(""));
        pkgFilter.addAction(StringDecoder.decode(""));
        pkgFilter.addAction(StringDecoder.decode(""));
        pkgFilter.addDataScheme(StringDecoder.decode(""));
        context.registerReceiver(receiver, pkgFilter);
    }

    private void reloadPackages() {
        List<PackageInfo> all = InstalledAppManager.queryInstalledPackages(packageManager,
                PackageManager.GET_DISABLED_COMPONENTS
                        | PackageManager.GET_UNINSTALLED_PACKAGES);
        final HashMap<String, AppEntry> map = new HashMap<String, AppEntry>();
        for (PackageInfo i : all) {
            AppEntry entry = new AppEntry(i);
            map.put(entry.packageName, entry);
        }
        List<PackageInfo> inst = InstalledAppManager.queryInstalledPackages(packageManager,
                PackageManager.GET_DISABLED_COMPONENTS);
        HashMap<String, AppEntry> insMap = new HashMap<String, AppEntry>();
        for (PackageInfo i : inst) {
            AppEntry entry = map.get(i.packageName);
            if (entry != null) {
                insMap.put(i.packageName, entry);
            }
        }

        synchronized (lock) {
            allApps.clear();
            allApps.putAll(map);
            enabledApps.clear();
            enabledApps.putAll(insMap);
        }
    }

    private void refreshEnabledState() {
        final List<PackageInfo> all = packageManager
                .getInstalledPackages(PackageManager.GET_DISABLED_COMPONENTS);
        synchronized (lock) {
            enabledApps.clear();
            for (PackageInfo i : all) {
                AppEntry entry = allApps.get(i.packageName);
                if (entry != null) {
                    enabledApps.put(i.packageName, entry);
                }
            }
        }
        notifyListeners(TYPE_REFRESH, null);
    }

    private static IconCacheEntry updateIconEntry(IconCacheEntry e, String pkg, String label, Drawable icon) {
        if (e == null) {
            e = getInstance().createIconEntry(pkg);
        }
        if (label != null) {
            e.label = label;
        }
        if (icon != null) {
            e.iconRef = new WeakReference<Drawable>(icon);
            e.iconLoaded = true;
        }
        return e;
    }

    public static void setAppLabel(String packageName, String label) {
        updateIconEntry(getInstance().getIconEntry(packageName), packageName, label, null);
    }

    public static ArrayList<AppEntry> getAllApps() {
        return getInstance().listApps(true);
    }

    public static ArrayList<AppEntry> getNonSystemApps() {
        ArrayList<AppEntry> all = getInstance().listApps(true);
        ArrayList<AppEntry> result = new ArrayList<AppEntry>();
        for (AppEntry i : all) {
            if (!i.isSystem) {
                result.add(i);
            }
        }
        return result;
    }

    private IconCacheEntry getIconEntry(String packageName) {
        if (packageName == null) {
            return null;
        }
        return iconCache.get(packageName);
    }

    public static AppEntry getAppOrThrow(String packageName) throws NameNotFoundException {
        AppEntry ret = getInstance().findApp(packageName);
        if (ret == null) {
            throw new NameNotFoundException(packageName + StringDecoder.decode(""));
        }
        return ret;
    }

    public static AppEntry getAppInfo(String packageName) {
        return getAppInfoOrNew(packageName, false);
    }

    public static AppEntry getAppInfoOrNew(String packageName, boolean createIfNull) {
        AppEntry ret = null;
        if (createIfNull) {
            ret = getInstance().findEnabledApp(packageName);
        } else {
            ret = getInstance().findApp(packageName);
        }
        if (ret == null) {
            ret = new AppEntry(packageName);
        }
        return ret;
    }

    public static int getEnabledSetting(String packageName) {
        int ret;
        try {
            PackageManager pm = BoostApplication.getInstance().getPackageManager();
            ret = pm.getApplicationEnabledSetting(packageName);
        } catch (Exception e) {
            ret = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        }
        return ret;
    }

    public static Drawable getAppIcon(AppEntry app) {
        String packageName = app.packageName;
        Drawable icon = null;
        IconCacheEntry cache = getInstance().getIconEntry(packageName);
        if (cache != null && cache.iconRef != null) {
            icon = cache.iconRef.get();
        }
        // reload when nothing is cached or the cached icon is stale for an installed app
        if (icon == null || (cache.iconLoaded == false && app.isInstalled() == true)) {
            icon = updateIcon(app, packageName, cache, icon);
        }
        if (icon == null) {
            // android.R.drawable.sym_def_app_icon
            icon = BoostApplication.getInstance().getResources().getDrawable(android.R.drawable.sym_def_app_icon);
        }
        return icon;
    }

    private static Drawable updateIcon(AppEntry app, String packageName, IconCacheEntry cache, Drawable icon) {
        PackageInfo info = app.getPackageInfo();
        if (info != null) {
            try {
                icon = info.applicationInfo.loadIcon(BoostApplication.getInstance().getPackageManager());
            } catch (Throwable e) {
                // keep the icon found so far
            }
            if (icon != null) {
                updateIconEntry(cache, packageName, null, icon);
            }
        }
        return icon;
    }

    public static AppEntry getEnabledAppOrThrow(String packageName) throws NameNotFoundException {
        AppEntry ret = getInstance().findEnabledApp(packageName);
        if (ret == null) {
            throw new NameNotFoundException(packageName + StringDecoder.decode(""));
        }
        return ret;
    }

    public static ArrayList<AppEntry> getEnabledApps() {
        return getInstance().listEnabledApps(true);
    }

    /**
     * A wrapped safe method
     */
    private static List<PackageInfo> queryInstalledPackages(final PackageManager packageManager, int flag) {
        List<PackageInfo> sRet = null;
        try {
            sRet = packageManager.getInstalledPackages(flag);
        } catch (Throwable t) {
            // fall back to an empty list
        }
        if (sRet == null) {
            sRet = Collections.emptyList();
        }
        return sRet;
    }
    public static synchronized InstalledAppManager getInstance() {
        if (instance == null) {
            instance = new InstalledAppManager();
        }
        return instance;
    }

    public static String getDisplayName(AppEntry app) {
        String packageName = app.packageName;
        String label = null;
        IconCacheEntry cache = getInstance().getIconEntry(packageName);
        if (cache != null) {
            label = cache.label;
        }
        if (label == null) {
            label = packageName;
        }
        return label;
    }

    private synchronized void ensureLoaded() {
        if (allApps.size() == 0) {
            signature = AppSignatureUtils.getSignature(context).toString();
            reloadPackages();
        }
    }

    private void resetIconFlag(String pkg) {
        if (pkg == null) {
            return;
        }
        IconCacheEntry cache = iconCache.get(pkg);
        if (cache != null) {
            cache.iconLoaded = false;
        }
    }

    private IconCacheEntry createIconEntry(String pkg) {
        IconCacheEntry cache = new IconCacheEntry();
        iconCache.put(pkg, cache);
        return cache;
    }

    private void handleExtraPackages(Context context, android.content.Intent intent) {
        String[] pkgs = intent.getStringArrayExtra(StringDecoder.decode(""));
        if (pkgs == null || pkgs.length == 0) {
            return;
        }
        ensureLoaded();
        boolean install = StringDecoder.decode("").equals(intent.getAction());
        synchronized (lock) {
            for (String i : pkgs) {
                AppEntry entry = findApp(i);
                if (entry != null) {
                    entry.reset();
                    if (install) {
                        enabledApps.put(i, entry);
                    } else {
                        enabledApps.remove(i);
                    }
                }
            }
        }
        String singlePkg = pkgs.length == 1 ? pkgs[0] : null;
        notifyListeners(TYPE_REFRESH, singlePkg);
    }

    public void refreshOnSignatureChange() {
        String sign = AppSignatureUtils.getSignature(context).toString();
        if (sign.equals(signature)) {
            return;
        }
        // clear app labels if the signature changed.
        signature = sign;
        synchronized (lock) {
            Collection<AppEntry> list = allApps.values();
            for (AppEntry i : list) {
                i.clearLabel();
            }
        }
        notifyListeners(TYPE_REFRESH, null);
    }

    /**
     * package added
     */
    public void onPackageAdded(String packageName) {
        ensureLoaded();
        PackageInfo info = getPackageInfo(packageName);
        if (info == null) {
            return;
        }
        synchronized (lock) {
            AppEntry entry = new AppEntry(info);
            allApps.put(entry.packageName, entry);
            if (entry.getFirstInstallTime() > 0) {
                enabledApps.put(entry.packageName, entry);
            }
        }
        notifyListeners(TYPE_ADD, packageName);
    }

    /**
     * package removed
     */
    public void onPackageRemoved(String packageName) {
        ensureLoaded();
        synchronized (lock) {
            allApps.remove(packageName);
            enabledApps.remove(packageName);
            resetIconFlag(packageName);
        }
        notifyListeners(TYPE_REMOVE, packageName);
    }

    /**
     * package changed, replaced..
     */
    public void onPackageChanged(String packageName) {
        ensureLoaded();
        boolean isSystem = false;
        synchronized (lock) {
            allApps.remove(packageName);
            enabledApps.remove(packageName);
            resetIconFlag(packageName);
            final PackageInfo info = getPackageInfo(packageName);
            if (info == null) {
                return;
            }
            AppEntry entry = new AppEntry(info);
            isSystem = entry.isSystem;
            allApps.put(entry.packageName, entry);
            if (entry.getFirstInstallTime() > 0) {
                enabledApps.put(entry.packageName, entry);
            }
        }
        notifyListeners(TYPE_REPLACE, packageName);
        if (isSystem) {
            notifyListeners(TYPE_ENABLE_CHANGE, packageName);
        }
    }

    public void addListener(AppChangeListener l) {
        synchronized (listeners) {
            listeners.add(l);
        }
    }

    public void removeListener(AppChangeListener l) {
        synchronized (listeners) {
            listeners.remove(l);
        }
    }

    public PackageInfo getPackageInfo(String packageName) {
        PackageInfo info;
        try {
            info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES
                    | PackageManager.GET_DISABLED_COMPONENTS);
        } catch (final NameNotFoundException e) {
            try {
                info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES
                        | PackageManager.GET_DISABLED_COMPONENTS | PackageManager.GET_UNINSTALLED_PACKAGES);
            } catch (final NameNotFoundException e2) {
                info = null;
            }
        }
        return info;
    }
    public ArrayList<AppEntry> listApps(boolean includeDisabled) {
        ensureLoaded();
        ArrayList<AppEntry> list = null;
        synchronized (lock) {
            list = new ArrayList<AppEntry>(allApps.values());
        }
        if (includeDisabled) {
            return list;
        }
        final Iterator<AppEntry> it = list.iterator();
        while (it.hasNext()) {
            if (!it.next().isEnabled()) {
                it.remove();
            }
        }
        return list;
    }

    public AppEntry findApp(String packageName) {
        if (packageName == null) {
            return null;
        }
        ensureLoaded();
        synchronized (lock) {
            return allApps.get(packageName);
        }
    }
    public ArrayList<AppEntry> listEnabledApps(boolean includeDisabled) {
        ensureLoaded();
        ArrayList<AppEntry> list = null;
        synchronized (lock) {
            list = new ArrayList<AppEntry>(enabledApps.values());
        }
        if (includeDisabled) {
            return list;
        }
        final Iterator<AppEntry> it = list.iterator();
        while (it.hasNext()) {
            if (!it.next().isEnabled()) {
                it.remove();
            }
        }
        return list;
    }

    public AppEntry findEnabledApp(String packageName) {
        if (packageName == null) {
            return null;
        }
        ensureLoaded();
        synchronized (lock) {
            return enabledApps.get(packageName);
        }
    }

    public boolean isAppEnabled(String packageName) {
        AppEntry app = findApp(packageName);
        if (app != null) {
            return app.isEnabled();
        }
        return false;
    }

    public void notifyListeners(int flag, String data) {
        ArrayList<AppChangeListener> tmp;
        synchronized (listeners) {
            tmp = new ArrayList<AppChangeListener>(listeners);
        }
        for (AppChangeListener i : tmp) {
            i.onChanged(flag, data);
        }
    }

    public static final class IconCacheEntry {
        public String label;
        public WeakReference<Drawable> iconRef;
        public boolean iconLoaded;

        private IconCacheEntry() {}
    }
}
