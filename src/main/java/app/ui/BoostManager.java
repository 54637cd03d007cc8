package app.ui;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.app.booster.app.BoostApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Watches which app is in front (usage events, polled) for the app lock, and starts the lock check over a locked app. */
public class BoostManager {

    public interface PackageListener {
        void onPackageChanged(String packageName);
    }

    /** Marks a verification the monitor started. */
    public static final String EXTRA_FROM_MONITOR = "from_monitor";
    private static final long POLL_INTERVAL_MS = 500L;

    private static final Map<Class<?>, PackageListener> listeners = new LinkedHashMap<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Handler pollHandler;
    private static boolean monitoring;
    private static long lastPollTime;
    private static Runnable pendingCheck;
    private static String checkedPackage;

    static {
        EventBus.getDefault().register(new BoostManager());
    }

    public static synchronized void register(PackageListener listener, Class<?> owner) {
        listeners.put(owner, listener);
    }

    public static synchronized void startMonitoring() {
        if (monitoring || listeners.isEmpty()) {
            return;
        }
        if (pollHandler == null) {
            HandlerThread thread = new HandlerThread("BoostManager");
            thread.start();
            pollHandler = new Handler(thread.getLooper());
        }
        monitoring = true;
        lastPollTime = System.currentTimeMillis() - POLL_INTERVAL_MS;
        pollHandler.post(poll);
    }

    public static synchronized void stopMonitoring() {
        monitoring = false;
        if (pollHandler != null) {
            pollHandler.removeCallbacks(poll);
        }
    }

    /** Starts the lock check over the given package. */
    public static synchronized void checkPackage(String packageName) {
        cancelCheck();
        checkedPackage = packageName;
        pendingCheck = () -> {
            Context context = BoostApplication.getInstance();
            Intent intent = new Intent(context, LockVerifyActivity.class);
            intent.putExtra(EXTRA_FROM_MONITOR, packageName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        };
        mainHandler.post(pendingCheck);
    }

    public static synchronized void cancelCheck() {
        if (pendingCheck != null) {
            mainHandler.removeCallbacks(pendingCheck);
            pendingCheck = null;
        }
    }

    /** The verification of the package handed over succeeded: it stays unlocked as the relock mode allows. */
    @Subscribe
    public void onLockEvent(LockEvent event) {
        synchronized (BoostManager.class) {
            if (event.isSuccess() && checkedPackage != null) {
                AppLockStore.setTime(BoostApplication.getInstance(), checkedPackage, System.currentTimeMillis());
                checkedPackage = null;
            }
        }
    }

    /** Monitors while some app is locked. */
    public static void refresh() {
        if (AppLockStore.getPackages(BoostApplication.getInstance()).isEmpty()) {
            stopMonitoring();
        } else {
            startMonitoring();
        }
    }

    private static final Runnable poll = new Runnable() {
        @Override
        public void run() {
            String packageName = foregroundPackage();
            List<PackageListener> current;
            synchronized (BoostManager.class) {
                if (!monitoring) {
                    return;
                }
                current = new ArrayList<>(listeners.values());
                pollHandler.postDelayed(this, POLL_INTERVAL_MS);
            }
            if (packageName != null) {
                for (PackageListener listener : current) {
                    listener.onPackageChanged(packageName);
                }
            }
        }
    };

    /** The package most recently brought to the front since the last poll, or null. */
    private static String foregroundPackage() {
        UsageStatsManager manager = (UsageStatsManager) BoostApplication.getInstance()
                .getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        String packageName = null;
        if (manager != null) {
            UsageEvents events = manager.queryEvents(lastPollTime, now);
            UsageEvents.Event event = new UsageEvents.Event();
            while (events != null && events.hasNextEvent()) {
                events.getNextEvent(event);
                if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                    packageName = event.getPackageName();
                }
            }
        }
        lastPollTime = now;
        return packageName;
    }
}
