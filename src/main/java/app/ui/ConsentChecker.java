package app.ui;

import android.content.Context;

import com.app.booster.app.BoostApplication;

/** Whether the user has agreed to the start-up consent; the network reports wait for it. */
public final class ConsentChecker {

    private ConsentChecker() {
    }

    public static boolean isAllowed(Context context) {
        return !((BoostApplication) context.getApplicationContext()).isNotOptedOut();
    }
}
