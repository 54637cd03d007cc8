package com.app.booster.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.app.booster.R;
import com.app.booster.utils.AppTaskUtils;
import com.app.booster.utils.SettingsPermissionHelper;

import app.ui.AppPrefs;
import app.ui.PermissionUtils;

/**
 * Home's permission tip leads here: what the tip checks, each with a button that asks for it (notification
 * access, the runtime permissions); a granted one shows as allowed.
 */
public class KYCPermissionActivity extends AppCompatActivity {

    private static final int REQUEST_PERMISSIONS = 1;
    private static final int REQUEST_SETTINGS = 2;

    private Button notificationAccessButton;
    private Button appPermissionsButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc_permission);
        notificationAccessButton = findViewById(R.id.btn_notification_access);
        appPermissionsButton = findViewById(R.id.btn_app_permissions);
        notificationAccessButton.setOnClickListener(v ->
                startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)));
        appPermissionsButton.setOnClickListener(v ->
                PermissionUtils.requestPermissions(this, REQUEST_PERMISSIONS, PermissionUtils.REQUIRED_PERMISSIONS));
    }

    @Override
    protected void onResume() {
        super.onResume();
        showState(notificationAccessButton, AppTaskUtils.isNotificationListenerEnabled(this));
        showState(appPermissionsButton, AppPrefs.hasRequiredPermissions());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String denied = PermissionUtils.findDeniedPermission(this, PermissionUtils.REQUIRED_PERMISSIONS);
        if (denied != null && !ActivityCompat.shouldShowRequestPermissionRationale(this, denied)) {
            // Denied for good: only the app's settings page can allow it now.
            SettingsPermissionHelper.startPermissionActivityWithTarget(this,
                    SettingsPermissionHelper.TYPE_APP_DETAILS, REQUEST_SETTINGS, denied);
        }
    }

    private static void showState(Button button, boolean granted) {
        button.setEnabled(!granted);
        button.setText(granted ? R.string.permission_allowed : R.string.permission_allow);
    }
}
