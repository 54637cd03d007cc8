package com.app.booster.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.widget.TextView;

import com.app.booster.R;

import app.ui.BaseActivity;
import app.ui.MemoryUtils;

/** The drawer's "phone info": model, system version, memory and storage in use. */
public class KYCMyDeviceStatusActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_device_status);
        findViewById(R.id.device_status_back_button).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.device_status_model)).setText(Build.MANUFACTURER + " " + Build.MODEL);
        ((TextView) findViewById(R.id.device_status_system)).setText(getString(R.string.device_status_system, Build.VERSION.RELEASE));
        int[] memory = MemoryUtils.getMemoryInfo();
        ((TextView) findViewById(R.id.device_status_memory)).setText(getString(R.string.device_status_memory,
                Formatter.formatFileSize(this, (memory[1] - memory[0]) * 1024L),
                Formatter.formatFileSize(this, memory[1] * 1024L)));
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        ((TextView) findViewById(R.id.device_status_storage)).setText(getString(R.string.device_status_storage,
                Formatter.formatFileSize(this, stat.getTotalBytes() - stat.getAvailableBytes()),
                Formatter.formatFileSize(this, stat.getTotalBytes())));
    }
}
