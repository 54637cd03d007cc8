package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetworkChangeReceiver{

    private static final String LOG_TAG = StringDecoder.decode("");

    private IntentFilter connectivityFilter = new IntentFilter(StringDecoder.decode(""));

    private BroadcastReceiver receiver;
    private boolean registered;

    private Context context;

    public NetworkChangeReceiver(Context context) {
        receiver = new BroadcastReceiver(){
            @Override
            public void onReceive(Context contextX, Intent intent) {
                //check internet connectiona available or not
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                        StringDecoder.decode(""));
                NetworkInfo netInfo = null;
                try {
                    netInfo = connectivityManager.getActiveNetworkInfo();
                } catch (Exception var5) {
                }
                if (netInfo == null || !netInfo.isConnectedOrConnecting()) {
                    ReceiverRegistry.getInstance(context).onDisconnected();
                } else {
                    ReceiverRegistry.getInstance(context).onConnected();
                    if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        if (GlobalFlags.isDebugMode) {
                            Log.i(StringDecoder.decode(""),StringDecoder.decode(
                                            ""));
                        }

                        if (!ConsentChecker.isAllowed(contextX)) {
                            return;
                        }
                        NetworkStateReporter.getInstance(contextX).report(5);
                    } else if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        if (GlobalFlags.isDebugMode) {
                            Log.i(StringDecoder.decode(""),StringDecoder.decode(
                                            ""));
                        }

                        if (!ConsentChecker.isAllowed(contextX)) {
                            return;
                        }
                        NetworkStateReporter.getInstance(contextX).report(4);
                    }
                }

            }
        };

        this.context = context;
    }

    public void register() {
        context.registerReceiver(receiver, connectivityFilter);
        registered = true;
    }

    public void unregister() {
        if (registered) {
            try {
                context.unregisterReceiver(receiver);
                registered = false;
            } catch (IllegalArgumentException xpt) {
                if (GlobalFlags.isDebugMode) {
                    Log.e(LOG_TAG,StringDecoder.decode(""), xpt);
                }
            }
        }
    }
}
