package dbgc;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Stand-in for the stats SDK's background service (does nothing): no ad, no data, nothing sent. */
public class DService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
