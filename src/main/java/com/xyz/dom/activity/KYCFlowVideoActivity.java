package com.xyz.dom.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.AdManager3;
import app.ui.AppConfig;

/**
 * The long clean flow's ad step: shows the flow's full-screen ad; when it closes, or there is none, the flow's
 * result follows.
 */
public class KYCFlowVideoActivity extends AppCompatActivity implements AdManager3.AdListener {

    private boolean resultShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String adUnitId = AppConfig.getString(AppConfig.getInstance().getFlowAdKey(), "");
        AdManager3.get(this).getAdLoader().show(this, adUnitId, null, true, getClass().getSimpleName(), this, adUnitId);
    }

    @Override
    public void onAdClose() {
        showResult();
    }

    @Override
    public void onError(String error) {
        showResult();
    }

    private void showResult() {
        if (resultShown || isFinishing()) {
            return;
        }
        resultShown = true;
        Intent intent = new Intent(this, KYCFlowResultActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }
}
