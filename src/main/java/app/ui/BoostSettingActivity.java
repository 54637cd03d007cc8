package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.xyz.dom.R;

/**
 * 加速设置 Activity。
 *
 * 管理清理、加速等功能的开关设置。
 */
public class BoostSettingActivity extends Activity implements View.OnClickListener {
    public static final String EXTRA_FEATURE = StringDecoder.decode("");

    private String featureType;
    private SceneSettings appSettings;

    private ImageView backButton;
    private View notificationButton;
    private ImageView cleanSwitch;
    private TextView switchDesc;
    private boolean switchOn;

    private void initViews() {
        backButton = findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
        notificationButton = findViewById(R.id.notification_btn);
        notificationButton.setOnClickListener(this);
        cleanSwitch = findViewById(R.id.clean_switch);
        switchDesc = findViewById(R.id.switch_desc);

        appSettings = SceneSettings.getInstance();
        if (appSettings != null) {
            if (featureType.equals(StringDecoder.decode("")) || featureType.equals(StringDecoder.decode(""))) {
                switchDesc.setText(getResources().getString(R.string.title_clean));
                switchOn = appSettings.isCleanSceneEnabled();
            } else if (featureType.equals(StringDecoder.decode("")) || featureType.equals(StringDecoder.decode(""))) {
                switchDesc.setText(getResources().getString(R.string.title_speed_up));
                switchOn = appSettings.isSpeedUpSceneEnabled();
            } else if (featureType.equals(StringDecoder.decode("")) || featureType.equals(StringDecoder.decode(""))) {
                switchDesc.setText(getResources().getString(R.string.title_add_pack));
                switchOn = appSettings.isAddPackSceneEnabled();
            } else if (featureType.equals(StringDecoder.decode(""))) {
                switchDesc.setText(getResources().getString(R.string.title_del_pack));
                switchOn = appSettings.isDelPackSceneEnabled();
            } else if (featureType.equals(StringDecoder.decode(""))) {
                switchDesc.setText(getResources().getString(R.string.title_wifi));
                switchOn = appSettings.isWifiSceneEnabled();
            }
            cleanSwitch.setImageResource(switchOn ? R.drawable.ic_cb_on : R.drawable.ic_cb_off);
        }
    }

    /** 统计清理与加速开关的开启/关闭数量并上报。 */
    private void updateBoostState() {
        int disabledCount = 0;
        int enabledCount = 1;
        if (!appSettings.isCleanSceneEnabled()) {
            disabledCount = 1;
            enabledCount = 0;
        }
        if (appSettings.isSpeedUpSceneEnabled()) {
            enabledCount++;
        } else {
            disabledCount++;
        }
        StatsReporter.reportCounts(enabledCount, disabledCount);
    }

    private void showTurnOffDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View root = LayoutInflater.from(getApplication())
                .inflate(R.layout.turn_off_boost_dialog_layout, null, false);
        TextView tvYes = root.findViewById(R.id.smart_charge_off_dialog_yes);
        TextView tvTitle = root.findViewById(R.id.smart_charge_off_dialog_title);
        TextView tvMsg = root.findViewById(R.id.affirm_desc);

        // 根据功能类型设置对话框文本
        if (featureType.equals(StringDecoder.decode("")) || featureType.equals(StringDecoder.decode(""))) {
            tvTitle.setText(getResources().getString(R.string.setting_affirm_title,
                    getResources().getString(R.string.title_clean)));
            tvMsg.setText(getResources().getString(R.string.setting_affirm_desc,
                    getResources().getString(R.string.title_clean)));
        } else if (featureType.equals(StringDecoder.decode("")) || featureType.equals(StringDecoder.decode(""))) {
            tvTitle.setText(getResources().getString(R.string.setting_affirm_title,
                    getResources().getString(R.string.title_speed_up)));
            tvMsg.setText(getResources().getString(R.string.setting_affirm_desc,
                    getResources().getString(R.string.title_speed_up)));
        } else if (featureType.equals(StringDecoder.decode("")) || featureType.equals(StringDecoder.decode(""))) {
            tvTitle.setText(getResources().getString(R.string.setting_affirm_title,
                    getResources().getString(R.string.title_add_pack)));
            tvMsg.setText(getResources().getString(R.string.setting_affirm_desc,
                    getResources().getString(R.string.title_add_pack)));
        } else if (featureType.equals(StringDecoder.decode(""))) {
            tvTitle.setText(getResources().getString(R.string.setting_affirm_title,
                    getResources().getString(R.string.title_del_pack)));
            tvMsg.setText(getResources().getString(R.string.setting_affirm_desc,
                    getResources().getString(R.string.title_del_pack)));
        } else if (featureType.equals(StringDecoder.decode(""))) {
            tvTitle.setText(getResources().getString(R.string.setting_affirm_title,
                    getResources().getString(R.string.title_wifi)));
            tvMsg.setText(getResources().getString(R.string.setting_affirm_desc,
                    getResources().getString(R.string.title_wifi)));
        }
        tvYes.setOnClickListener(v -> {
            applyFeatureToggle();
            dialog.dismiss();
        });
        TextView tvLater = root.findViewById(R.id.smart_charge_off_dialog_later);
        tvLater.setOnClickListener(v -> dialog.dismiss());
        dialog.setView(root);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DisplayUtil.dpToPx(this, 280);
        lp.height = DisplayUtil.dpToPx(this, 190);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        dialog.show();
    }

    private void applyFeatureToggle() {
        if (appSettings != null) {
            if (featureType.equals(StringDecoder.decode("")) || featureType.equals(StringDecoder.decode(""))) {
                appSettings.setCleanSceneEnabled(!switchOn);
            } else if (featureType.equals(StringDecoder.decode("")) || featureType.equals(StringDecoder.decode(""))) {
                appSettings.setSpeedUpSceneEnabled(!switchOn);
            } else if (featureType.equals(StringDecoder.decode("")) || featureType.equals(StringDecoder.decode(""))) {
                appSettings.setAddPackSceneEnabled(!switchOn);
            } else if (featureType.equals(StringDecoder.decode(""))) {
                appSettings.setDelPackSceneEnabled(!switchOn);
            } else if (featureType.equals(StringDecoder.decode(""))) {
                appSettings.setWifiSceneEnabled(!switchOn);
            }
        }
        cleanSwitch.setImageResource(!switchOn ? R.drawable.ic_cb_on : R.drawable.ic_cb_off);
        switchOn = !switchOn;
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            finish();
        } else if (v == notificationButton) {
            if (switchOn) {
                showTurnOffDialog();
            } else {
                applyFeatureToggle();
            }
            updateBoostState();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scenecn_activity_setting);

        Intent intent = getIntent();
        if (intent != null) {
            featureType = intent.getStringExtra(EXTRA_FEATURE);
        }
        initViews();
    }
}
