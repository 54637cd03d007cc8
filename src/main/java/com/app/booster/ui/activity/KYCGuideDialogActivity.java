package com.app.booster.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.LockPermissionGuideBinding;

/** A see-through hint shown over the system's usage-access settings: find this app and allow it. A tap closes it. */
public class KYCGuideDialogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LockPermissionGuideBinding binding = LockPermissionGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().setOnClickListener(v -> finish());
    }
}
