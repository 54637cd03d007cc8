package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;

import com.app.booster.R;
import com.app.booster.utils.AppTaskUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Notification cleaner: lists the notifications the listener took from the status bar; "clean" drops the ticked ones
 * and shows the result page. Without notification access it asks for it first.
 */
public class NotificationCleanActivity extends CleanResultActivity {
    private NotificationCleanBinding binding;
    private NotificationCleanAdapter adapter;
    private final List<NotificationItem> items = new ArrayList<>();
    private NewsResultFragment resultFragment;
    private boolean resultShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppTaskUtils.setAppTaskDescription(this);
        binding = NotificationCleanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        HeaderBarBinding titleBar = HeaderBarBinding.bind(findViewById(R.id.header_bar));
        titleBar.titleText.setText(R.string.notification_cleaner);
        titleBar.backButton.setOnClickListener(v -> onBackPressed());
        adapter = new NotificationCleanAdapter(this);
        ListView list = findViewById(R.id.notification_list);
        list.setAdapter(adapter);
        findViewById(R.id.enable_button).setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)));
        findViewById(R.id.clean_button).setOnClickListener(v -> cleanChecked());
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (resultShown) {
            return;
        }
        boolean enabled = AppTaskUtils.isNotificationListenerEnabled(this);
        findViewById(R.id.guide_layout).setVisibility(enabled ? View.GONE : View.VISIBLE);
        findViewById(R.id.clean_button).setVisibility(enabled ? View.VISIBLE : View.GONE);
        if (enabled) {
            items.clear();
            for (NotificationItem item : AppTaskUtils.getRecordList(this)) {
                item.setChecked(true);
                items.add(item);
            }
            adapter.setItems(items);
        }
    }

    /** A row's tick changed; the row is known by its posting time. */
    @Subscribe
    public void onTaskInfo(TaskInfo info) {
        for (NotificationItem item : items) {
            if (item.getTime() == info.getSize()) {
                item.setChecked(info.isEnabled());
            }
        }
    }

    private void cleanChecked() {
        List<Long> times = new ArrayList<>();
        for (NotificationItem item : items) {
            if (item.isChecked()) {
                times.add(item.getTime());
                NotificationHelper.removeNotification(NotificationHelper.buildNotificationKey(item.getPackageName(), item.getTitle(), item.getDesc(), item.getTime()));
            }
        }
        NotificationStore.getInstance(this).removePostedAt(times);
        showResult(times.size());
    }

    private void showResult(int cleaned) {
        resultShown = true;
        onCleanResultShown();
        findViewById(R.id.result_container).setVisibility(View.VISIBLE);
        resultFragment = NewsResultFragment.newInstance(false, false, true, true,
                getString(R.string.notification_cleaned_str, cleaned), String.valueOf(cleaned),
                getString(R.string.notification_clean_result_tip), "notification_clean", R.drawable.ic_notification_clean_result,
                getString(R.string.notification_cleaner), getResources().getColor(R.color.color_2CD9A6));
        getSupportFragmentManager().beginTransaction().add(R.id.result_container, resultFragment).commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        if (resultShown && resultFragment != null && resultFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
