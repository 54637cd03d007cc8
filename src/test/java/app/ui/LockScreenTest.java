package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.orange.apple.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

    @Test
    public void screenOffOpensTheLockScreenWhoseFeatureButtonOpensTheFeatureThroughTheSplash() {
        Application application = RuntimeEnvironment.getApplication();
        // The application set up the host with LockScreenAdSetup's listener; test mode skips its policy roll.
        AdHost.configure(false, true);

        application.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent started = shadowOf(application).getNextStartedActivity();
        assertEquals(LockScreenActivity.class.getName(), started.getComponent().getClassName());

        // Not resumed: onResume asks for the power service under a hidden name, which stops the screen at run time.
        LockScreenActivity activity = Robolectric.buildActivity(LockScreenActivity.class, started).create().start().get();
        activity.findViewById(R.id.mem_boost).performClick();
        assertTrue(activity.isFinishing());
        Intent feature = shadowOf(application).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), feature.getComponent().getClassName());
        AdHost.configure(false, false);
    }
}
