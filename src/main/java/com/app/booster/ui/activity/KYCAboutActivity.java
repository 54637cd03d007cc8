package com.app.booster.ui.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.app.booster.R;

import app.ui.BaseActivity;

/** The drawer's "about": the app's name and version. */
public class KYCAboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        findViewById(R.id.about_back_button).setOnClickListener(v -> finish());
        TextView version = findViewById(R.id.about_version);
        try {
            version.setText(getString(R.string.about_version,
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            version.setText(null);
        }
    }
}
