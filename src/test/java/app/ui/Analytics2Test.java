package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.format.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Analytics2Test {

    @Test
    public void reportedEventsLandInTheLocalBatchAndAFlushEmptiesIt() {
        Context context = RuntimeEnvironment.getApplication();
        Analytics2.getInstance(context).checkUploadInterval();
        Analytics2.getInstance(context).flushStats();

        Analytics2.getInstance(context).storeStringStat(Analytics2.KEY_DURATION, "5");
        Analytics2.reportNameEvent("clean");
        EventLogger.getInstance().logPageEvent("", "main");
        assertEquals(3, DeviceInfo.getBatch(context).size());

        Analytics2.getInstance(context).flushStats();
        assertEquals(0, DeviceInfo.getBatch(context).size());
    }

    @Test
    public void aFiveMinuteTickAddsItsMinutesAndAnHoursLongGapAddsNone() throws ReflectiveOperationException {
        Singletons.forget(AppPrefs.class);
        Context context = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        AppPrefs.setLastReportTime(now);
        AppPrefs.setUsageMinutes(0L);
        AppPrefs.setLastCheckTime(now - 5 * DateUtils.MINUTE_IN_MILLIS - 1_000);
        Analytics2.getInstance(context).periodicCheck();
        assertEquals(5, AppPrefs.getUsageMinutes());

        AppPrefs.setLastCheckTime(System.currentTimeMillis() - 3 * DateUtils.HOUR_IN_MILLIS);
        Analytics2.getInstance(context).periodicCheck();
        assertEquals(5, AppPrefs.getUsageMinutes());
    }
}
