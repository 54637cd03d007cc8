package com.app.booster.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.app.booster.R;

/** A see-through hint shown over the usage-access settings: which switch to turn on. A tap closes it. */
public class BoostGuideDialogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView guide = new TextView(this);
        guide.setText(R.string.boost_guide_text);
        guide.setGravity(Gravity.CENTER);
        guide.setBackgroundColor(0xCC333333);
        guide.setTextColor(0xFFFFFFFF);
        guide.setOnClickListener(v -> finish());
        setContentView(guide);
    }
}
