package app.ui;

import android.app.Activity;
import android.content.Intent;

/** Brings an open screen back to the front when the app is launched again. */
public final class RouterHelper {

    private static RouterHelper instance;

    private RouterHelper() {
    }

    public static synchronized RouterHelper getInstance() {
        if (instance == null) {
            instance = new RouterHelper();
        }
        return instance;
    }

    public void open(Activity activity) {
        Intent intent = new Intent(activity, activity.getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }
}
