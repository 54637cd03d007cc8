package com.app.booster.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.format.Formatter;
import android.widget.TextView;

import com.app.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ui.AppPrefs;
import app.ui.AppSettings;
import app.ui.ClickUtils;
import app.ui.MainActivity;

/** The drawer's phone info, opened from Main: memory in use from the device's memory figures. */
@RunWith(RobolectricTestRunner.class)
public class KYCMyDeviceStatusActivityTest {

    @Test
    public void phoneInfoShowsTheMemoryInUse() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo figures = new ActivityManager.MemoryInfo();
        figures.availMem = 1L << 30;
        figures.totalMem = 4L << 30;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(figures);
        AppPrefs.getInstance().setMemBoostShown(true);
        AppSettings.setPermissionRequested(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        while (shadowOf(main).getNextStartedActivity() != null) {
            // skip what Main starts on its own
        }

        ClickUtils.reset();
        main.findViewById(R.id.ll_drawer_phone_info).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(KYCMyDeviceStatusActivity.class.getName(), started.getComponent().getClassName());
        KYCMyDeviceStatusActivity info = Robolectric.buildActivity(KYCMyDeviceStatusActivity.class, started).setup().get();

        assertEquals(info.getString(R.string.device_status_memory, Formatter.formatFileSize(info, 3L << 30),
                        Formatter.formatFileSize(info, 4L << 30)),
                ((TextView) info.findViewById(R.id.device_status_memory)).getText().toString());
    }
}
