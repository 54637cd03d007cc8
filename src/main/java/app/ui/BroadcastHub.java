package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One broadcast receiver per action, shared by the listeners of that action. Listeners added before init()
 * are registered with the system once init() gives the context.
 */
public final class BroadcastHub {

    public interface Listener2 {
        void onReceive(Intent intent);
    }

    private static Context appContext;
    private static Handler handler;
    private static final Map<String, List<Listener2>> listeners = new HashMap<>();
    private static final Map<String, BroadcastReceiver> receivers = new HashMap<>();

    private BroadcastHub() {
    }

    /** Receivers run on the given handler's thread; null = the main thread. */
    public static synchronized void init(Context context, Handler receiverHandler) {
        appContext = context.getApplicationContext();
        handler = receiverHandler;
        for (String action : listeners.keySet()) {
            registerReceiver(action);
        }
    }

    public static synchronized void registerAction(Listener2 listener, String action) {
        List<Listener2> list = listeners.get(action);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(action, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
        registerReceiver(action);
    }

    public static synchronized void removeListener(Listener2 listener) {
        Iterator<Map.Entry<String, List<Listener2>>> it = listeners.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, List<Listener2>> entry = it.next();
            entry.getValue().remove(listener);
            if (entry.getValue().isEmpty()) {
                BroadcastReceiver receiver = receivers.remove(entry.getKey());
                if (receiver != null) {
                    appContext.unregisterReceiver(receiver);
                }
                it.remove();
            }
        }
    }

    private static void registerReceiver(final String action) {
        if (appContext == null || receivers.containsKey(action)) {
            return;
        }
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                List<Listener2> current;
                synchronized (BroadcastHub.class) {
                    List<Listener2> list = listeners.get(action);
                    current = list == null ? new ArrayList<Listener2>() : new ArrayList<>(list);
                }
                for (Listener2 listener : current) {
                    listener.onReceive(intent);
                }
            }
        };
        receivers.put(action, receiver);
        appContext.registerReceiver(receiver, new IntentFilter(action), null, handler);
    }
}
