package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Hears the first network security scan (SecurityScanActivity sends it once) and records its extras in the local stats. */
public class ScanResultReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        for (String key : extras.keySet()) {
            Analytics2.getInstance(context).storeStringStat(key, String.valueOf(extras.get(key)));
        }
    }
}
