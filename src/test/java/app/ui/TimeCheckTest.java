package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The app registers the first-day screen check at start and runs it every hour. */
@RunWith(RobolectricTestRunner.class)
public class TimeCheckTest {

    @Test
    public void firstDayCheckRunsHourly() {
        assertTrue(shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent(Intent.ACTION_SCREEN_OFF)).stream()
                .anyMatch(receiver -> receiver instanceof TimeCheckReceiver));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61));
        assertEquals(1, AppPrefs2.getCheckCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        assertEquals(2, AppPrefs2.getCheckCount());
    }
}
