package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;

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
}
