package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.booster.R;
import com.app.booster.utils.AppTaskUtils;

public class TempUnitSettingsActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = TempUnitSettingsActivity.class.getSimpleName();

    public SettingSwitchItem unitSwitch;
    public SettingSwitchItem unitSwitchSecondary;
    public LinearLayout settingItems;
    public FrameLayout adContainer;
    public String celsiusLabel;
    public String fahrenheitLabel;

    public static void refreshTempUnit(TempUnitSettingsActivity hl) {
        hl.updateUnitSwitch();
    }

    private void bindViews() {
        adContainer = (FrameLayout) findViewById(R.id.ad_container);
        settingItems = (LinearLayout) findViewById(R.id.setting_items);
        celsiusLabel = getResources().getString(R.string.celsius);
        fahrenheitLabel = getResources().getString(R.string.fahrenheit);
        ((ImageView) findViewById(R.id.temp_unit_back_button)).setOnClickListener(this);
    }

    private void updateUnitSwitch() {
        if (AppPrefs.getInstance().isCelsius()) {
            unitSwitch.setSummary(R.string.celsius);
            unitSwitch.setChecked(true);
        } else {
            unitSwitch.setSummary(R.string.fahrenheit);
            unitSwitch.setChecked(false);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_left_enter,
                R.anim.activity_right_exit);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.temp_unit_back_button:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppTaskUtils.setAppTaskDescription(this);
        setContentView(R.layout.setting_settings);
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_FF4278F8));
        bindViews();

        //单位温度
        unitSwitch = SettingSwitchItem.create(settingItems, true, R.string.celsius_fahrenheit_title, new SettingSwitchItem.SwitchChangeListener() {
            @Override
            public void onSwitchChanged(boolean oldState, boolean newState) {
                AppPrefs.getInstance().setCelsius(newState);
                refreshTempUnit(TempUnitSettingsActivity.this);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unitSwitch.setChecked(!unitSwitch.isChecked());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateUnitSwitch();
    }
}
