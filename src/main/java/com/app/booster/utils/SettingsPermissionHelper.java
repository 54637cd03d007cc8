package com.app.booster.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import app.ui.AppSettingsIntent;

/**
 * Opens the system settings page where the user grants what the app asks for, for a result: usage access
 * ({@link #TYPE_USAGE_ACCESS}) or the app's own details page ({@link #TYPE_APP_DETAILS}), where a permission
 * denied for good can still be allowed.
 */
public final class SettingsPermissionHelper {

    public static final int TYPE_USAGE_ACCESS = 100;
    public static final int TYPE_APP_DETAILS = 102;

    private SettingsPermissionHelper() {
    }

    public static void startPermissionActivity(Activity activity, int type, int requestCode) {
        activity.startActivityForResult(createIntent(activity, type), requestCode);
    }

    /** As {@link #startPermissionActivity}; {@code permission} is the one the user goes there to allow. */
    public static void startPermissionActivityWithTarget(Activity activity, int type, int requestCode, String permission) {
        startPermissionActivity(activity, type, requestCode);
    }

    public static void startPermissionFragment(Fragment fragment, int type, int requestCode, String permission) {
        fragment.startActivityForResult(createIntent(fragment.requireContext(), type), requestCode);
    }

    private static Intent createIntent(Context context, int type) {
        if (type == TYPE_USAGE_ACCESS) {
            return new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        }
        return AppSettingsIntent.create(context.getPackageName());
    }
}
