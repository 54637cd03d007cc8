package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.umeng.message.PushAgent;

import java.util.TreeSet;

/**
 * 基础 Activity：处理权限提示、跳转应用设置页以及启动 Activity 时的标志位。
 */
public class PermissionActivity extends AppCompatActivity {

    private static final String PREF_KEY = StringDecoder.decode("");

    /** 权限申请的请求码 */
    public static final int REQUEST_CODE_PERMISSIONS = 10001;

    private void showPermissionDialog(String[] permissions) {
        String permissionWarn = this.getString(R.string.permission_not_granted_content);
        permissionWarn = String.format(permissionWarn, buildPermissionNames(permissions));
        PermissionDialog.create(this).setOnConfirm(() -> {
            goToSettings();
        }).show();
    }

    private void goToSettings() {
        openAppSettings();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (AppPrefs.getInstance().isPushEnabled()) {
            try { PushAgent.getInstance(this).onAppStart(); } catch (Exception ex) { /* ignore */ }
        }

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        ActivityUtils.track(this, getClass());
    }

    @Override
    public void onDestroy() {
        ActivityUtils.untrack(this);
        try { super.onDestroy(); } catch (Exception ignored) { }
        ClickUtils.reset();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void startActivities(Intent[] intents) {
        if (intents != null) {
            for (Intent intent : intents) {
                if (!BoostApplication.refreshState()) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                }
            }
        }
        super.startActivities(intents);
    }

    @Override
    public void startActivities(Intent[] intents, Bundle options) {
        if (intents != null) {
            for (Intent intent : intents) {
                if (!BoostApplication.refreshState()) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                }
            }
        }
        super.startActivities(intents, options);
    }

    @Override
    public void startActivity(Intent intent) {
        if (!BoostApplication.refreshState()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        }
        super.startActivity(intent);
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        if (!BoostApplication.refreshState()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        }
        super.startActivity(intent, options);
    }

    /**
     * 返回权限名称
     * @param permissions 权限
     * @return 权限名称
     */
    public String buildPermissionNames(String [] permissions) {
        TreeSet<String> permissionSet = new TreeSet<>();
        if (permissions != null && permissions.length > 0) {
            for (String permission : permissions) {
                String permissionName = null;
                if (PermissionUtils.isStorage(permission)) {
                    permissionName = this.getString(R.string.permission_storage);
                } else if (PermissionUtils.isLocation(permission)) {
                    permissionName = this.getString(R.string.permission_location);
                } else if (PermissionUtils.isPhone(permission)) {
                    permissionName = this.getString(R.string.permission_phone);
                } else {
                    continue;
                }
                permissionSet.add(permissionName);
            }
        }
        if (permissionSet.isEmpty()) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (String p : permissionSet) {
            builder.append(p);
            builder.append(StringDecoder.decode(""));
        }
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString().trim();
    }

    /**
     * 打开应用权限设置页面
     */
    public void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(""));
        intent.addCategory(StringDecoder.decode(""));
        String ssp = StringDecoder.decode("") + this.getPackageName();
        intent.setData(Uri.parse(ssp));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
    }

    public void setTransparentStatusBar() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        window.setNavigationBarColor(android.graphics.Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );
    }
}
