package com.xyz.dom.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.xyz.dom.R;

/** The long clean flow's result: the phone is cleaned; the close button ends the flow. */
public class KYCFlowResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flow_result);
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
    }
}
