package app.ui;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.app.booster.app.BoostApplication;

import java.util.Calendar;
import java.util.Objects;
import java.util.Set;

public class AppMonitor implements BoostManager.PackageListener {
    public static final String TAG = "";
    public static boolean enabled = true;

    public volatile String lastPackage;
    private static AppMonitor instance = null;
    public Application application;

    private AppMonitor(Application application) {
        this.application = application;
        final IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        application.registerReceiver(receiver, filter);
        BoostManager.register(this, AppMonitor.class);
        BoostManager.startMonitoring();
    }

    public static void init(Application application) {
        if (instance == null) {
            synchronized (AppMonitor.class) {
                if (instance == null) {
                    instance = new AppMonitor(application);
                    AppMonitor.class.notifyAll();
                }
            }
        }
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            final String action = intent.getAction();
            if (action == null)
                return;
            if (action.equals(StringDecoder.decode(""))) {
                final Set<String> stringSet = AppLockStore.getPackages(context);
                if (stringSet.size() > 0) {
                    final int typeValue = AppLockStore.getInstance().getMode();
                    if (typeValue == 0) {
                        AppLockStore.getInstance().setValue(StringDecoder.decode(""), null);
                        for (final String s : stringSet) {
                            AppLockStore.updateTime(BoostApplication.getInstance(), s);
                        }
                    }
                    enabled = false;
                }
                BoostManager.stopMonitoring();
            } else if (action.equals(StringDecoder.decode(""))) {
                enabled = true;
                if (NetworkUtils2.isNetworkAvailable(context))
                    BoostManager.startMonitoring();
            } else if (action.equals(StringDecoder.decode(""))) {
                BoostManager.startMonitoring();
            }
        }
    };

    @Override
    public void onPackageChanged(String packageName) {
        final String activePackage_AD = AppLockStore.getInstance().getString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(packageName))
            return;
        final Set<String> packageList = getWatchedPackages();
        if (packageName.equals(application.getPackageName()))
            return;
        if (!packageList.isEmpty() && packageList.contains(packageName)) {
            if (activePackage_AD != null) {
                if (lastPackage != null && lastPackage.equals(packageName)) {
                    return;
                }
                final Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(AppLockStore.getTime(BoostApplication.getInstance(), packageName));
                if (Objects.equals(packageName, activePackage_AD))
                    stopChecking();
                switch (AppLockStore.getInstance().getMode()) {
                    case 0: {
                        if (AppLockStore.getTime(BoostApplication.getInstance(), packageName) != 0L)
                            break;
                    }
                    case 1: {
                        notifyPackage(packageName);
                        break;
                    }
                    case 2: {
                        instance.add(12, 5);
                        instance.set(13, 0);
                        if (System.currentTimeMillis() < instance.getTimeInMillis()) {
                            stopChecking();
                            break;
                        }
                        notifyPackage(packageName);
                        break;
                    }
                    case 3: {
                        instance.add(12, 30);
                        instance.set(13, 0);
                        if (System.currentTimeMillis() < instance.getTimeInMillis()) {
                            stopChecking();
                            break;
                        }
                        notifyPackage(packageName);
                        break;
                    }
                    case 4: {
                        instance.add(12, 60);
                        instance.set(13, 0);
                        if (System.currentTimeMillis() < instance.getTimeInMillis()) {
                            stopChecking();
                            break;
                        }
                        notifyPackage(packageName);
                        break;
                    }
                }
            } else {
                notifyPackage(packageName);
            }
        } else {
            stopChecking();
        }
        lastPackage = packageName;
    }

    @androidx.annotation.NonNull
    public static AppMonitor getInstance() {
        AppMonitor current;
        synchronized (AppMonitor.class) {
            // block until init() has created the instance
            while ((current = instance) == null) {
                try {
                    AppMonitor.class.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        return Objects.requireNonNull(current, StringDecoder.decode(""));
    }

    private Set<String> getWatchedPackages() {
        return AppLockStore.getPackages(BoostApplication.getInstance());
    }

    private void notifyPackage(final String str) {
        BoostManager.checkPackage(str);
    }

    public static synchronized void checkState() {
        synchronized (BoostManager.class) {
            final Context instance = BoostApplication.getInstance();
            final Set<String> stringSet = AppLockStore.getPackages(instance);
            if (stringSet.isEmpty() || stringSet.contains(StringDecoder.decode("")))
                BoostManager.stopMonitoring();
        }
    }

    public void stopChecking() {
        BoostManager.cancelCheck();
    }
}
