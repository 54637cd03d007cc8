package com.xyz.dom.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.AbDialogStyleEFragment;
import app.ui.AdManager3;

/** A scene ("order") screen: the style E percent dialog with the scene's ad; the dialog ends the screen. */
public class KYCOrderUWActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            AdManager3.Config config = AdManager3.get(this).getConfig();
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, AbDialogStyleEFragment.newInstance(false, getApplicationContext(),
                            config.adPosition, config.slotId, config.bannerAdId))
                    .commit();
        }
    }
}
