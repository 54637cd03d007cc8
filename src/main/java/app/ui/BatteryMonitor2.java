package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.LinkedList;
import java.util.List;

public class BatteryMonitor2 {

    private final static String logTag = StringDecoder.decode("");

    private final static boolean debugEnabled = Logger3.enabled;

    public static boolean isDebug() {
        return debugEnabled;
    }

    private static BatteryMonitor2 instance = null;

    public static void dispatchIntent(BatteryMonitor2 monitor, Intent intent) {
        monitor.handleIntent(intent);
    }

    public static BatteryStatus readBatteryStatus(Context context) {

        IntentFilter ifilter = new IntentFilter();
        ifilter.addAction(StringDecoder.decode(""));
        Intent batteryStatus = context.registerReceiver(null, ifilter);
        if (batteryStatus == null) {
            return null;
        }

        BatteryStatus status = new BatteryStatus();
        status.level = batteryStatus.getIntExtra(StringDecoder.decode(""), 0);
        status.scale = batteryStatus.getIntExtra(StringDecoder.decode(""), 100);
        status.plugged = batteryStatus.getIntExtra(StringDecoder.decode(""), 0);
        status.batteryState = batteryStatus.getIntExtra(StringDecoder.decode(""), 1);
        status.temperature = batteryStatus.getIntExtra(StringDecoder.decode(""), 40);
        BatteryStatus.setRawPercent(status, status.scale < 1 ? status.level : status.level * 100 / status.scale);

        // clip percent value.
        if (BatteryStatus.getRawPercent(status) >= 0 && BatteryStatus.getRawPercent(status) <= 100) {
            status.percent = BatteryStatus.getRawPercent(status);
        } else if (BatteryStatus.getRawPercent(status) < 0) {
            status.percent = 0;
        } else if (BatteryStatus.getRawPercent(status) > 100) {
            status.percent = 100;
        }

        return status;
    }

    public static class BatteryStatus {

        public int level;
        public int scale;
        public int percent;
        public int plugged;
        public int batteryState;
        public int temperature;

        // Raw percent before clipping; it may fall outside [0, 100].
        private int rawPercent;

        public static int getRawPercent(BatteryStatus status) {
            return status.rawPercent;
        }

        public static int setRawPercent(BatteryStatus status, int rawPercent) {
            status.rawPercent = rawPercent;
            return status.rawPercent;
        }
    }

    public static BatteryMonitor2 getInstance(Context context) {
        if (instance == null) {
            synchronized (BatteryMonitor2.class) {
                if (instance == null) {
                    instance = new BatteryMonitor2(context);
                }
            }
        }
        return instance;
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isDebug()) {
                Logger3.log(StringDecoder.decode(""), StringDecoder.decode("") + intent.getAction());
            }
            BatteryMonitor2.dispatchIntent(BatteryMonitor2.this, intent);
        }
    };

    private Context context;

    private List<BatteryListener> listeners = new LinkedList<BatteryListener>();

    private void notifyListeners(final BatteryStatus status) {
        List<BatteryListener> ss = new LinkedList<BatteryListener>();
        synchronized (listeners) {
            ss.addAll(listeners);
        }
        for (BatteryListener s : ss) {
            if (s != null) {
                s.onBatteryChanged(status);
            }
        }
    }

    private void handleIntent(Intent intent) {
        updateStatus(intent);
    }

    private void registerReceiver() {
        IntentFilter ifilter = new IntentFilter();
        ifilter.addAction(StringDecoder.decode(""));
        Intent intent = context.registerReceiver(receiver, ifilter);
        if (intent != null) {
            updateStatus(intent);
        }
        if (Logger3.enabled) {
            Logger3.logEvent(logTag, StringDecoder.decode(""));
        }
    }

    private void unregisterReceiver() {
        try {
            context.unregisterReceiver(receiver);
            if (Logger3.enabled) {
                Logger3.logEvent(logTag, StringDecoder.decode(""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateStatus(Intent intent) {
        BatteryStatus status = new BatteryStatus();
        status.level = intent.getIntExtra(StringDecoder.decode(""), 0);
        status.scale = intent.getIntExtra(StringDecoder.decode(""), 100);
        status.plugged = intent.getIntExtra(StringDecoder.decode(""), 0);
        status.batteryState = intent.getIntExtra(StringDecoder.decode(""), 1);

        BatteryStatus.setRawPercent(status, (status.scale < 1) ? status.level : status.level * 100 / status.scale);

        // clip percent value.
        if (BatteryStatus.getRawPercent(status) >= 0 && BatteryStatus.getRawPercent(status) <= 100) {
            status.percent = BatteryStatus.getRawPercent(status);
        } else if (BatteryStatus.getRawPercent(status) < 0) {
            status.percent = 0;
        } else if (BatteryStatus.getRawPercent(status) > 100) {
            status.percent = 100;
        }

        status.temperature = intent.getIntExtra(StringDecoder.decode(""), 40);
        lastStatus = status;
        notifyListeners(status);
    }

    private BatteryStatus lastStatus;

    public BatteryStatus getStatus() {
        return lastStatus;
    }

    public interface BatteryListener {

        void onBatteryChanged(BatteryStatus status);
    }

    private BatteryMonitor2(Context context) {
        this.context = context.getApplicationContext();
    }

    public void addListener(BatteryListener s) {
        synchronized (listeners) {
            if (listeners.size() == 0) {
                registerReceiver();
            }
            if (!listeners.contains(s)) {
                listeners.add(s);
            }
        }
        BatteryStatus current = lastStatus;
        if (current != null) {
            s.onBatteryChanged(current);
        }
    }

    public void removeListener(BatteryListener s) {
        synchronized (listeners) {
            listeners.remove(s);
            if (listeners.size() == 0) {
                unregisterReceiver();
            }
        }
    }
}
