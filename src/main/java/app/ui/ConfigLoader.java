package app.ui;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ConfigLoader {

    private static final boolean DEBUG = false;

    private static final String TAG = StringDecoder.decode("");

    private static volatile ConfigLoader instance;

    private AtomicBoolean registered;

    private String ownPackageName;

    private String locale;

    private Context context;

    private PackageManager packageManager;

    private HashMap<String, AppPackage> packagesByName;

    private SparseArray<HashSet<String>> packagesByUid;

    private HashMap<String, Integer> uidByPackage;

    private HashSet<Integer> systemUids;

    private ArrayList<ObserverHolder> observers;

    private PackageListener listener;

    private HandlerThread workerThread;

    private Handler handler;

    private Drawable defaultIcon;

    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            handleReceive(ConfigLoader.this, context, intent);
        }
    };


    private ConfigLoader(Context context) {
        this.context = context;
        packageManager = context.getPackageManager();
        ownPackageName = this.context.getPackageName();
        registered = new AtomicBoolean(false);

        packagesByName = new HashMap<>();
        packagesByUid = new SparseArray<>();
        uidByPackage = new HashMap<>();
        systemUids = new HashSet<>();
        observers = new ArrayList<>();

        workerThread = new HandlerThread(StringDecoder.decode(""));
        workerThread.start();
        handler = new Handler(workerThread.getLooper());
    }

    private void postEvent(final PackageEvent event) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                deliverEvent(ConfigLoader.this, event);
            }

        });
    }

    @TargetApi(8)
    private void handleBulkUpdate(Context context, Intent intent) {
        String[] packageNames = intent.getStringArrayExtra(StringDecoder.decode(""));
        int[] uids = intent.getIntArrayExtra(StringDecoder.decode(""));

        if (packageNames == null || packageNames.length == 0 || uids == null || uids.length == 0) {
            Logger3.warn(
                    TAG,
                    StringDecoder.decode("") + Arrays.toString(packageNames) + StringDecoder.decode("")
                            + Arrays.toString(uids));
            return;
        }

        boolean installed = StringDecoder.decode("").equals(intent.getAction());

        synchronized (ConfigLoader.class) {
            ensureLoaded();
            for (String packageName : packageNames) {
                if (installed) {
                    AppPackage packageInfo = loadPackage(packageName);
                    if (packageInfo != null) {
                        packagesByName.put(packageName, packageInfo);
                        indexPackage(packageName, packageInfo, false);
                    }
                } else {
                    AppPackage packageInfo = packagesByName.get(packageName);
                    if (packageInfo != null) {
                        packageInfo.enabled = false;
                    }
                }
            }
        }

        BulkPackageEvent event = new BulkPackageEvent();
        event.type = BulkPackageEvent.TYPE_BULK;
        event.installed = installed;
        event.packageNames = packageNames;
        event.uids = uids;
        postEvent(event);
    }

    private void onPackageAdded(String packageName, int uid) {
        AppPackage packageInfo = loadPackage(packageName);
        if (packageInfo == null) {
            Logger3.debug(TAG, StringDecoder.decode("") + packageName);
            return;
        }

        synchronized (ConfigLoader.class) {
            ensureLoaded();
            packagesByName.put(packageName, packageInfo);
            indexPackage(packageName, packageInfo, false);
        }

        postEvent(SinglePackageEvent.create(SinglePackageEvent.TYPE_ADDED, packageName, uid));
    }

    private void onPackageRemoved(String packageName, int uid) {
        synchronized (ConfigLoader.class) {
            ensureLoaded();
            packagesByName.remove(packageName);
            uidByPackage.remove(packageName);
            removeFromUid(packageName, uid);
            if (listener != null) {
                listener.onPackageRemoved(packageName);
            }
        }

        postEvent(SinglePackageEvent.create(SinglePackageEvent.TYPE_REMOVED, packageName, uid));
    }

    private void onPackageChanged(String packageName, int uid) {
        AppPackage packageInfo = loadPackage(packageName);
        if (packageInfo == null) {
            Logger3.debug(TAG, StringDecoder.decode("") + packageName);
            return;
        }

        synchronized (ConfigLoader.class) {
            ensureLoaded();
            packagesByName.put(packageName, packageInfo);
            if (listener != null) {
                listener.onPackageChanged(packageName);
            }
        }

        postEvent(SinglePackageEvent.create(SinglePackageEvent.TYPE_CHANGED, packageName, uid));
    }

    private void onPackageRestarted(String packageName, int uid) {
        AppPackage packageInfo;

        synchronized (ConfigLoader.class) {
            packageInfo = packagesByName.get(packageName);
        }

        if (packageInfo == null) {
            Logger3.debug(TAG, StringDecoder.decode("") + packageName);
            return;
        }

        packageInfo.stop();
        postEvent(SinglePackageEvent.create(SinglePackageEvent.TYPE_RESTARTED, packageName, uid));
    }

    private void handleIntent(Context context, Intent intent) {
        String action = intent.getAction();

        if (StringDecoder.decode("").equals(action) || StringDecoder.decode("").equals(action)) {
            handleBulkUpdate(context, intent);
            return;
        }

        URI uri = URI.create(intent.getDataString());
        String packageName = uri.getSchemeSpecificPart();
        boolean replacing = intent.getBooleanExtra(StringDecoder.decode(""), false);
        int uid = intent.getIntExtra(StringDecoder.decode(""), -1);

        if (StringDecoder.decode("").equals(action) && !replacing) {
            onPackageAdded(packageName, uid);
        } else if (StringDecoder.decode("").equals(action) && !replacing) {
            onPackageRemoved(packageName, uid);
        } else if (StringDecoder.decode("").equals(action)) {
            onPackageChanged(packageName, uid);
        } else if (StringDecoder.decode("").equals(action)) {
            onPackageRestarted(packageName, uid);
        }
    }

    private void removeFromUid(String packageName, int uid) {
        HashSet<String> packagesForUid = packagesByUid.get(uid);
        if (packagesForUid != null) {
            packagesForUid.remove(packageName);
        }
    }

    public static void handleReceive(ConfigLoader loader, Context context, Intent intent) {
        loader.handleIntent(context, intent);
    }

    public static void deliverEvent(ConfigLoader loader, PackageEvent event) {
        loader.notifyObservers(event);
    }

    private void indexPackage(String packageName, AppPackage packageInfo, boolean checkSystem) {
        int uid = packageInfo.getUid();
        if (uid != -1) {
            HashSet<String> packages = packagesByUid.get(uid);
            if (packages == null) {
                packages = new HashSet<>();
                packagesByUid.append(uid, packages);
            }
            packages.add(packageName);
            uidByPackage.put(packageName, uid);

            if (checkSystem && packageInfo.isSystem()) {
                systemUids.add(uid);
            }
        }
    }

    private void notifyObservers(PackageEvent event) {
        ArrayList<ObserverHolder> queuedEventReceivers = new ArrayList<>();
        synchronized (observers) {
            int i = 0;
            while (i < observers.size()) {
                ObserverHolder observerHolder = observers.get(i);
                if (observerHolder.observerRef.get() == null) {
                    // the observer has been released
                    observers.remove(i);
                } else {
                    queuedEventReceivers.add(observerHolder);
                    ++i;
                }
            }
        }

        for (ObserverHolder holder : queuedEventReceivers) {
            if (holder.cancelled) {
                continue;
            }

            PackageObserver observer = holder.observerRef.get();
            if (observer != null) {
                observer.onPackageEvent(event);
            }
        }
    }

    private AppPackage loadPackage(String packageName) {
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return new AppPackage(context, packageInfo);
        } catch (PackageManager.NameNotFoundException nnfe) {
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName,
                        PackageManager.GET_UNINSTALLED_PACKAGES);
                return new AppPackage(context, packageInfo);
            } catch (PackageManager.NameNotFoundException nnfe2) {
                return null;
            }
        }
    }

    public static ConfigLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigLoader.class) {
                if (instance == null) {
                    instance = new ConfigLoader(context.getApplicationContext());
                }
            }
        }

        return instance;
    }

    private void ensureLoaded() {
        if (packagesByName.size() != 0) {
            return;
        }

        // load current locale
        if (locale == null) {
            locale = context.getResources().getConfiguration().locale.toString();
        }

        // index packages without uninstalled packages
        for (PackageInfo packageInfo : packageManager.getInstalledPackages(0)) {
            AppPackage appPackage = new AppPackage(context, packageInfo);
            packagesByName.put(packageInfo.packageName, appPackage);

            indexPackage(packageInfo.packageName, appPackage, true);
        }
        // load uninstalled packages
        for (PackageInfo packageInfo : packageManager.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES)) {
            if (!packagesByName.containsKey(packageInfo.packageName)) {
                AppPackage appPackage = new AppPackage(context, packageInfo);
                packagesByName.put(packageInfo.packageName, appPackage);
                indexPackage(packageInfo.packageName, appPackage, true);
            }
        }
    }

    @TargetApi(8)
    public void register() {
        if (!registered.compareAndSet(false, true)) {
            return;
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        context.registerReceiver(receiver, filter);

        filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addDataScheme(StringDecoder.decode(""));
        context.registerReceiver(receiver, filter);
    }

    public void onLocaleChanged(Locale newLocale) {
        final String newLocaleStr = newLocale.toString();
        if (newLocaleStr.equals(locale)) {
            return;
        }

        locale = newLocaleStr;
        synchronized (ConfigLoader.class) {
            for (AppPackage packageInfo : packagesByName.values()) {
                packageInfo.reload();
            }
        }

        PackageEvent event = new PackageEvent();
        event.type = PackageEvent.TYPE_LOCALE_CHANGED;
        postEvent(event);
    }

    public void addObserver(PackageObserver observer) {
        if (observer == null) {
            Logger3.warn(TAG, StringDecoder.decode(""));
            return;
        }

        synchronized (observers) {
            for (ObserverHolder existingObserver : observers) {
                if (existingObserver.observerRef.get() == observer) {
                    return;
                }
            }
            observers.add(new ObserverHolder(observer));
        }
    }

    public void setListener(PackageListener listener) {
        this.listener = listener;
    }

    public void removeObserver(PackageObserver observer) {
        if (observer == null) {
            Logger3.warn(TAG, StringDecoder.decode(""));
            return;
        }

        synchronized (observers) {
            int len = observers.size();
            for (int i = 0; i < len; ++i) {
                ObserverHolder holder = observers.get(i);
                if (holder.observerRef.get() == observer) {
                    holder.cancelled = true;
                    observers.remove(i);
                    break;
                }
            }
        }
    }

    public ArrayList<AppPackage> getAllPackages() {
        return getPackages(false, false);
    }

    public AppPackage getPackage(String packageName) {
        return findPackage(packageName, false, false);
    }

    public AppPackage findPackage(String packageName, boolean requireEnabled, boolean requireLaunchable) {
        synchronized (ConfigLoader.class) {
            ensureLoaded();
            AppPackage packageInfo = packagesByName.get(packageName);
            if (packageInfo != null) {
                if (requireEnabled && !packageInfo.enabled) {
                    packageInfo = null;
                } else if (requireLaunchable && !packageInfo.isLaunchable()) {
                    packageInfo = null;
                }
            }
            return packageInfo;
        }
    }

    public AppPackage getOrCreatePackage(String packageName) {
        return getOrCreatePackageFiltered(packageName, false);
    }

    public AppPackage getOrCreatePackageFiltered(String packageName, boolean requireEnabled) {
        AppPackage appPackage = findPackage(packageName, requireEnabled, false);
        if (appPackage == null) {
            appPackage = AppPackage.create(context, packageName);
        }
        return appPackage;
    }

    public AppPackage requirePackage(String packageName) throws PackageManager.NameNotFoundException {
        return requirePackageFiltered(packageName, false, false);
    }

    public AppPackage requirePackageFiltered(String packageName, boolean requireEnabled, boolean requireLaunchable)
            throws PackageManager.NameNotFoundException {
        AppPackage appPackage = findPackage(packageName, requireEnabled, requireLaunchable);
        if (appPackage == null) {
            throw new PackageManager.NameNotFoundException(packageName + StringDecoder.decode(""));
        }
        return appPackage;
    }

    public ArrayList<AppPackage> queryPackages(PackageFilter filter) {
        ArrayList<AppPackage> packages = new ArrayList<>();
        synchronized (ConfigLoader.class) {
            ensureLoaded();
            for (AppPackage packageInfo : packagesByName.values()) {
                if (filter.requireEnabled && !packageInfo.enabled) {
                    continue;
                }
                if (filter.requireLaunchable && !packageInfo.isLaunchable()) {
                    continue;
                }

                if (!filter.includeSystem && packageInfo.isSystem()) {
                    if (!filter.requireVisible || !packageInfo.isVisible()) {
                        continue;
                    }
                }

                if (!filter.includeSelf && packageInfo.packageName.equals(ownPackageName)) {
                    continue;
                }
                packages.add(packageInfo);
            }
        }

        return packages;
    }

    public ArrayList<AppPackage> getPackages(boolean requireEnabled, boolean requireLaunchable) {
        ArrayList<AppPackage> packages = new ArrayList<>();
        synchronized (ConfigLoader.class) {
            ensureLoaded();
            for (AppPackage packageInfo : packagesByName.values()) {
                if (requireEnabled && !packageInfo.enabled) {
                    continue;
                }
                if (requireLaunchable && !packageInfo.isLaunchable()) {
                    continue;
                }
                packages.add(packageInfo);
            }
        }

        return packages;
    }

    public PackageListener getListener() {
        return listener;
    }

    public Drawable getDefaultIcon() {
        if (defaultIcon == null) {
            defaultIcon = context.getResources().getDrawable(android.R.drawable.sym_def_app_icon);
        }

        return defaultIcon;
    }

    public AppPackage getEnabledPackage(String packageName) {
        return findPackage(packageName, true, false);
    }

    public AppPackage getEnabledPackageFiltered(String packageName, boolean requireLaunchable) {
        return findPackage(packageName, true, requireLaunchable);
    }

    public AppPackage requireEnabledPackage(String packageName) throws PackageManager.NameNotFoundException {
        return requirePackageFiltered(packageName, true, false);
    }

    public ArrayList<AppPackage> getEnabledPackages() {
        return getEnabledPackagesFiltered(false);
    }

    public ArrayList<AppPackage> getEnabledPackagesFiltered(boolean requireLaunchable) {
        return getPackages(true, requireLaunchable);
    }

    public String[] getPackageNamesForUid(int uid) {
        synchronized (ConfigLoader.class) {
            ensureLoaded();
            HashSet<String> packagesForUid = packagesByUid.get(uid);
            if (packagesForUid != null && packagesForUid.size() > 0) {
                return packagesForUid.toArray(new String[packagesForUid.size()]);
            }
            return null;
        }
    }

    public int getUidForPackage(String packageName) {
        synchronized (ConfigLoader.class) {
            ensureLoaded();
            Integer uid = uidByPackage.get(packageName);
            if (uid == null) {
                return -1;
            }
            return uid;
        }
    }

    public boolean isSystemUid(int uid) {
        if (uid < Process.FIRST_APPLICATION_UID) {
            return true;
        }

        synchronized (ConfigLoader.class) {
            ensureLoaded();
            return systemUids.contains(uid);
        }
    }

    public static class ObserverHolder {
        public boolean cancelled = false;

        public String observerClassName;

        public WeakReference<PackageObserver> observerRef;

        public ObserverHolder(PackageObserver observer) {
            observerClassName = observer.getClass().getName();
            observerRef = new WeakReference<>(observer);
        }
    }

    public interface PackageObserver {
        public void onPackageEvent(PackageEvent event);
    }

    public static class BulkPackageEvent extends PackageEvent {
        public boolean installed;

        public String[] packageNames;

        public int[] uids;

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(super.toString());
            return builder.toString();
        }
    }

    public static class SinglePackageEvent extends PackageEvent {
        public String packageName;

        public int uid;

        public static SinglePackageEvent create(int type, String packageName, int uid) {
            SinglePackageEvent evt = new SinglePackageEvent();
            evt.type = type;
            evt.packageName = packageName;
            evt.uid = uid;
            return evt;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(super.toString());
            return builder.toString();
        }
    }

    public static class PackageEvent {
        public static final int TYPE_NONE = 0;

        public static final int TYPE_LOCALE_CHANGED = 1;

        public static final int TYPE_ADDED = 2;

        public static final int TYPE_REMOVED = 3;

        public static final int TYPE_CHANGED = 4;

        public static final int TYPE_RESTARTED = 5;

        public static final int TYPE_BULK = 6;

        public int type;

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode(""));
            builder.append(type);
            return builder.toString();
        }
    }

    public static class PackageFilter {
        public boolean requireEnabled = true;

        public boolean requireLaunchable = false;

        public boolean requireVisible = true;

        public boolean includeSystem = true;

        public boolean includeSelf = false;
    }

}
