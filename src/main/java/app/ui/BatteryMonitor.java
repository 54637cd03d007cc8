package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class BatteryMonitor {
    private static final String TAG = StringDecoder.decode("");

    public static int highLevel = 30;
    public static int midLevel = 20;
    public static int lowLevel = 10;

    private Context context;
    private BatteryInfo batteryInfo;

    private List<BatteryListener> listeners = new LinkedList<BatteryListener>();

    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            onIntent(intent);
        }
    };

    private static BatteryMonitor instance = null;

    private BatteryMonitor(Context context) {
        this.context = context.getApplicationContext();
    }

    public static BatteryMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (BatteryMonitor.class) {
                if (instance == null) {
                    instance = new BatteryMonitor(context);
                }
            }
        }
        return instance;
    }

    private void notifyListeners(BatteryInfo info) {
        List<BatteryListener> list = new LinkedList<BatteryListener>();
        synchronized (listeners) {
            list.addAll(listeners);
        }
        Iterator<BatteryListener> i = list.iterator();
        while (i.hasNext()) {
            BatteryListener listener = i.next();
            if (listener != null) {
                listener.onBatteryChanged(info);
            }
        }
    }

    private void onIntent(Intent intent) {
        updateFrom(intent);
    }

    private void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(""));
        Intent intent = context.registerReceiver(receiver, filter);
        if (intent != null) {
            updateFrom(intent);
        }
    }

    private void unregister() {
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static BatteryInfo readBatteryInfo(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(""));
        Intent intent = context.registerReceiver(null, filter);

        if (intent != null) {
            BatteryInfo info = new BatteryInfo();
            info.level = intent.getIntExtra(StringDecoder.decode(""), 0);
            info.scale = intent.getIntExtra(StringDecoder.decode(""), 100);
            info.status = intent.getIntExtra(StringDecoder.decode(""), 0);
            info.plugged = intent.getIntExtra(StringDecoder.decode(""), 1);
            info.temperature = intent.getIntExtra(StringDecoder.decode(""), 40);

            if (info.scale < 1) {
                BatteryInfo.setRawPercent(info, info.level);
            } else {
                BatteryInfo.setRawPercent(info, info.level * 100 / info.scale);
            }

            if(BatteryInfo.getRawPercent(info) >= 0 && BatteryInfo.getRawPercent(info) <= 100){
                info.percent = BatteryInfo.getRawPercent(info);
            } else if(BatteryInfo.getRawPercent(info) < 0){
                info.percent = 0;
            } else if(BatteryInfo.getRawPercent(info) > 100){
                info.percent = 100;
            }
            return info;
        }

        return null;
    }

    private void updateFrom(Intent intent) {
        BatteryInfo info = new BatteryInfo();
        info.level = intent.getIntExtra(StringDecoder.decode(""), 0);
        info.scale = intent.getIntExtra(StringDecoder.decode(""), 100);
        info.status = intent.getIntExtra(StringDecoder.decode(""), 0);
        info.plugged = intent.getIntExtra(StringDecoder.decode(""), 1);

        if (info.scale < 1) {
            BatteryInfo.setRawPercent(info, info.level);
        } else {
            BatteryInfo.setRawPercent(info, info.level * 100 / info.scale);
        }

        if(BatteryInfo.getRawPercent(info) >= 0 && BatteryInfo.getRawPercent(info) <= 100){
            info.percent = BatteryInfo.getRawPercent(info);
        } else if(BatteryInfo.getRawPercent(info) < 0){
            info.percent = 0;
        } else if(BatteryInfo.getRawPercent(info) > 100){
            info.percent = 100;
        }

        info.temperature = intent.getIntExtra(StringDecoder.decode(""),40);
        batteryInfo = info;
        Logger3.log(TAG, StringDecoder.decode("")+info.toString());

        notifyListeners(info);
    }

    public BatteryInfo getBatteryInfo() {
        return batteryInfo;
    }

    public void addListener(BatteryListener listener) {
        synchronized (listeners) {
            if (listeners.size() == 0) {
                register();
            }
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
        if (batteryInfo != null) {
            listener.onBatteryChanged(batteryInfo);
        }
    }

    public void removeListener(BatteryListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
            if (listeners.size() == 0) {
                unregister();
            }
        }
    }

    public static class BatteryInfo {
        public int level;
        public int scale;
        public int percent;
        private int rawPercent;
        public int status;
        public int plugged;
        public int temperature;

        public static int getRawPercent(BatteryInfo info) {return info.rawPercent;}

        public static int setRawPercent(BatteryInfo info, int rawPercent) {
            info.rawPercent = rawPercent;
            return rawPercent;
        }

        @Override
        public String toString() {
            return StringDecoder.decode("") + level + StringDecoder.decode("") +
                    scale + StringDecoder.decode("") +
                    status + StringDecoder.decode("") +
                    plugged + StringDecoder.decode("") +
                    rawPercent + StringDecoder.decode("") +
                    percent + StringDecoder.decode("") +
                    temperature + "}";
        }
    }

    public interface BatteryListener {
        void onBatteryChanged(BatteryInfo info);
    }
}
