package com.app.booster.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.AdCallback2;
import app.ui.AdLoader2;
import app.ui.AppPrefs;
import app.ui.MainActivity;

/** Shown as the app exits: the exit ad of the slot Main passes in EXTRA_EXIT_TITLE, then it closes. */
public class KYCExitActivity extends AppCompatActivity {

    private static final String TAG = KYCExitActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        String slotId = getIntent().getStringExtra(MainActivity.EXTRA_EXIT_TITLE);
        AdLoader2.getInstance().requestAdWithCallback(this, slotId, container, true, TAG, new AdCallback2() {
            @Override
            public void onAdShow() {
                AppPrefs.getInstance().setExitAdCount(AppPrefs.getInstance().getExitAdCount() + 1);
            }

            @Override
            public void onAdError(String error) {
                finish();
            }

            @Override
            public void onAdClose() {
                finish();
            }
        });
    }
}
