package com.app.booster.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.booster.R;

import app.ui.AppLockStore;
import app.ui.LockSettingBinding;
import app.ui.LockVerifyActivity;

/** App-lock settings: when a locked app asks again (AppLockStore mode), whether the pattern path shows, changing the password. */
public class KYCLockSettingActivity extends AppCompatActivity {
    /** Asks LockVerifyActivity to go on to a new password once the old one is verified. */
    public static final String EXTRA_MODIFY = "modify";

    private static final int[] STRATEGY_IDS = {R.id.lock_strategy_screen_off, R.id.lock_strategy_app_exit,
            R.id.lock_strategy_screen_off_delay_5, R.id.lock_strategy_screen_off_delay_30,
            R.id.lock_strategy_screen_off_delay_60};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LockSettingBinding binding = LockSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationIcon(R.drawable.news_ic_back);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        AppLockStore cache = AppLockStore.getInstance();
        binding.lockStrategyRg.check(STRATEGY_IDS[cache.getMode()]);
        binding.lockStrategyRg.setOnCheckedChangeListener((group, checkedId) -> {
            for (int mode = 0; mode < STRATEGY_IDS.length; mode++) {
                if (STRATEGY_IDS[mode] == checkedId) {
                    cache.setMode(mode);
                }
            }
        });
        binding.lockLineSwitch.setChecked(cache.isPatternPathShown());
        binding.lockLineSwitch.setOnCheckedChangeListener((button, checked) -> cache.setPatternPathShown(checked));
        binding.modifyPwd.setOnClickListener(v -> {
            Intent intent = new Intent(this, LockVerifyActivity.class);
            intent.putExtra(EXTRA_MODIFY, true);
            startActivity(intent);
        });
    }
}
