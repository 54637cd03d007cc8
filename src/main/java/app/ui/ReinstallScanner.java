package app.ui;

import android.content.Context;

/** Main's check after each launch. Nothing in the app says what it looks for, so the scan finds nothing. */
public final class ReinstallScanner {

    private static ReinstallScanner instance;

    private ReinstallScanner() {
    }

    public static synchronized ReinstallScanner getInstance(Context context) {
        if (instance == null) {
            instance = new ReinstallScanner();
        }
        return instance;
    }

    public void scan() {
    }
}
