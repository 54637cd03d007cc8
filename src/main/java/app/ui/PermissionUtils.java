package app.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Arrays;

/** Runtime permissions the first run asks for, one group at a time. */
public final class PermissionUtils {

    public static final String[] LOCATION_GROUP = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public static final String[] STORAGE_GROUP = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] PHONE_GROUP = {Manifest.permission.READ_PHONE_STATE};
    /** What Main asks for at first run and the boost checks when started from a shortcut. */
    public static final String[] REQUIRED_PERMISSIONS = {StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")};

    private PermissionUtils() {
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        return findDeniedPermission(context, permissions) == null;
    }

    public static void requestPermissions(Activity activity, int requestCode, String... permissions) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** The first of the permissions not granted, or null when all are. */
    public static String findDeniedPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return permission;
            }
        }
        return null;
    }

    public static boolean isStorage(String permission) {
        return Arrays.asList(STORAGE_GROUP).contains(permission);
    }

    public static boolean isLocation(String permission) {
        return Arrays.asList(LOCATION_GROUP).contains(permission);
    }

    public static boolean isPhone(String permission) {
        return Arrays.asList(PHONE_GROUP).contains(permission);
    }
}
