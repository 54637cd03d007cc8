package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Checks runtime permissions. */
public class PermissionRequester {

    private static PermissionRequester instance;

    public static synchronized PermissionRequester getInstance(Context context) {
        if (instance == null) {
            instance = new PermissionRequester();
        }
        return instance;
    }

    public boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
