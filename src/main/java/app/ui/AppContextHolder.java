package app.ui;

import android.content.Context;

import com.app.booster.app.BoostApplication;

/**
 * The application context for code that has none at hand.
 */
public final class AppContextHolder {

    private AppContextHolder() {
    }

    public static Context getContext() {
        return BoostApplication.getAppContext();
    }
}
