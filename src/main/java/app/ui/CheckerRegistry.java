package app.ui;

import android.content.Context;

/** Holds the application context for the resource checks of the sync code. */
public final class CheckerRegistry {

    private static Context appContext;

    private CheckerRegistry() {
    }

    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
