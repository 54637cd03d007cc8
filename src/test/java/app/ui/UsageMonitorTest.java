package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The usage timer the application starts counts time in the app and raises the first usage level after a minute. */
@RunWith(RobolectricTestRunner.class)
public class UsageMonitorTest {

    @Test
    public void timeInTheAppIsCountedAndTheFirstLevelRaisesItsEvent() throws ReflectiveOperationException {
        // AppPrefs keeps the preferences of the first test's application: read this test's.
        Singletons.forget(AppPrefs.class);
        Context context = RuntimeEnvironment.getApplication();
        // As Main's resume: the first upload marks its time and empties the batch.
        Analytics2.getInstance(context).checkUploadInterval();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(60_000, AppPrefs2.getActiveTime());
        assertEquals(0, AppPrefs2.getUsageLevel());
        assertEquals(0, DeviceInfo.getBatch(context).size());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, AppPrefs2.getStartCount());
        assertEquals(65_000, AppPrefs2.getActiveTime());
        assertEquals(1, AppPrefs2.getUsageLevel());
        // the level's tracker event (through the ad manager's reporter) and its stat
        assertEquals(2, DeviceInfo.getBatch(context).size());
    }
}
