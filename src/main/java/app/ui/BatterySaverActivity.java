package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.booster.R;
import com.app.booster.utils.AppTaskUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Battery saver: closes the user apps left running in the background (not the white-listed ones) and shows the result page. */
public class BatterySaverActivity extends CleanResultActivity {
    private static final long ICON_DURATION = 300L;
    private static final long SAVE_INTERVAL = 5 * 60 * 1000L;
    private final List<AppInfo3> candidates = new ArrayList<>();
    private ImageView appIcon;
    private TextView statusText;
    private NewsResultFragment resultFragment;
    private boolean resultShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppTaskUtils.setAppTaskDescription(this);
        setContentView(R.layout.activity_battery_saver);
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_5EAF33));
        HeaderBarBinding titleBar = HeaderBarBinding.bind(findViewById(R.id.header_bar));
        titleBar.titleText.setText(R.string.battery_saver);
        titleBar.backButton.setOnClickListener(v -> onBackPressed());
        appIcon = findViewById(R.id.app_icon);
        statusText = findViewById(R.id.tv_content);
        if (System.currentTimeMillis() - AppPrefs.getInstance().getLastBatterySaveTime() < SAVE_INTERVAL) {
            showResult(getString(R.string.save_battery_opend), "");
            return;
        }
        BackgroundExecutor.executeIo(this::collectCandidates);
    }

    private void collectCandidates() {
        Set<String> whiteList = AppPrefs.getInstance().getWhiteList();
        for (AppInfo3 app : AppTaskUtils.getInstance(getApplicationContext()).getNonSystemAppList(getApplicationContext(), false)) {
            if (!whiteList.contains(app.packageName)) {
                candidates.add(app);
            }
        }
        BackgroundExecutor.postMain(() -> closeApps(0));
    }

    /** Shows each closed app's icon in turn, then closes them all and records the time. */
    private void closeApps(int index) {
        if (isFinishing()) {
            return;
        }
        if (index < candidates.size()) {
            appIcon.setImageDrawable(candidates.get(index).icon);
            statusText.setText(getString(R.string.closed_app_num, index + 1));
            appIcon.postDelayed(() -> closeApps(index + 1), ICON_DURATION);
            return;
        }
        List<String> packageNames = new ArrayList<>();
        for (AppInfo3 app : candidates) {
            packageNames.add(app.packageName);
        }
        MemoryUtils.killApps(this, packageNames);
        AppPrefs.getInstance().setLastBatterySaveTime(System.currentTimeMillis());
        String closed = String.valueOf(candidates.size());
        showResult(getString(R.string.closed_app_num, candidates.size()), closed);
    }

    private void showResult(String title, String highlight) {
        resultShown = true;
        onCleanResultShown();
        findViewById(R.id.result_container).setVisibility(View.VISIBLE);
        resultFragment = NewsResultFragment.newInstance(false, false, true, true, title, highlight,
                getString(R.string.battery_saver_result_tip), "battery_saver", R.drawable.ic_battery_saver_result,
                getString(R.string.battery_saver), getResources().getColor(R.color.color_5EAF33));
        getSupportFragmentManager().beginTransaction().add(R.id.result_container, resultFragment).commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        if (resultShown && resultFragment != null && resultFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
