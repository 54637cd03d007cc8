package com.app.booster.ui.similar_image.permission;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.FragmentActivity;

import app.ui.Logger3;
import app.ui.PermissionRequester;
import app.ui.StringDecoder;

/**
 * 该Activity没有任何View，请求权限并返回，一般不做其他的行为
 */
@SuppressLint({ "Override", "NewApi" })
public final class PermissionEmptyActivity extends FragmentActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    private static final String SAVED_STATE_KEY = StringDecoder.decode("");

    /**
     * 请求的第一项为此值时，启动界面并等待结果，而不是申请运行时权限
     */
    public static final String SPECIAL_PERMISSION = StringDecoder.decode("");

    private static final int REQUEST_CODE = 1;

    private String[] permissions;

    @Override
    public void onBackPressed() {
        // 不做任何操作
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean hasSavedInstanceState = false;

        if (savedInstanceState != null) {
            hasSavedInstanceState = savedInstanceState.getBoolean(SAVED_STATE_KEY);
        }

        // 获取请求的权限，并检查
        permissions = getIntent().getStringArrayExtra(StringDecoder.decode(""));

        if (permissions == null || permissions.length == 0) {
            sendResultBroadcast(null, null);
            return;
        }

        if (hasSavedInstanceState) {
            int[] result = new int[permissions.length];

            for (int i = 0; i < permissions.length; i++) {
                result[i] = PermissionChecker.checkSelfPermission(this, permissions[i]);
            }

            sendResultBroadcast(permissions, result);
            return;
        }

        if (permissions[0].equals(SPECIAL_PERMISSION)) {
            Intent intent = new Intent(StringDecoder.decode(""));
            startActivityForResult(intent, REQUEST_CODE);
            return;
        }

        // 申请权限
        PermissionRequester.getInstance(this).requestPermissions(this, permissions);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(SAVED_STATE_KEY, true);
    }

    private void sendResultBroadcast(String[] permissions, int[] results) {
        // 根据传入的参数构建广播Action
        String action = getIntent().getStringExtra(StringDecoder.decode(""));
        Intent broadcastIntent = new Intent(action);
        broadcastIntent.setPackage(getPackageName());
        if (permissions != null && permissions.length > 0) {
            broadcastIntent.putExtra(StringDecoder.decode(""), permissions);
        }

        if (results != null && results.length > 0) {
            broadcastIntent.putExtra(StringDecoder.decode(""), results);
        }

        // 发送广播
        try {
            sendBroadcast(broadcastIntent);
        } catch (Throwable t) {
            Logger3.error(StringDecoder.decode(""), t.getMessage(), t);
        }
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissions == null || permissions.length == 0) {
            sendResultBroadcast(null, null);
            return;
        }

        for (int i = 0; i < permissions.length; i++) {
            grantResults[i] = PermissionChecker.checkSelfPermission(this, permissions[i]);
        }

        sendResultBroadcast(permissions, grantResults);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // 获取请求的权限，并检查
        String[] requested = getIntent().getStringArrayExtra(StringDecoder.decode(""));

        if (requested == null || requested.length == 0) {
            sendResultBroadcast(null, null);
            return;
        }

        // 申请权限
        PermissionRequester.getInstance(this).requestPermissions(this, requested);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            sendResultBroadcast(permissions, new int[] {0});
        }
    }
}
